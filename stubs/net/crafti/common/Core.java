// Stand-in for the common library's core.
package net.crafti.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import net.crafti.common.modules.modules.minesuit.MineSuitModule;

public class Core {
    @Getter
    private static final DatabaseHandler databaseHandler = new DatabaseHandler(
            System.getProperty("prison.db.url", "jdbc:mariadb://localhost/test?user=root"),
            System.getProperty("prison.db.table", "prison_members"));
    @Getter
    private static final Registry moduleManager = new Registry();
    @Getter
    private static final Registry settingManager = new Registry();

    static {
        moduleManager.register(new MineSuitModule());
    }

    @Getter
    @RequiredArgsConstructor
    public static class DatabaseHandler {
        private final String url;
        private final String table;

        @SneakyThrows
        public void execute(String sql, Object... values) {
            try (Connection connection = DriverManager.getConnection(url)) {
                PreparedStatement statement = connection.prepareStatement(sql);
                for (int i = 0; i < values.length; i++) {
                    statement.setObject(i + 1, values[i]);
                }
                statement.execute();
            }
        }
    }

    public static class Registry {
        private final Map<Class<?>, Object> registered = new HashMap<>();

        public void register(Object instance) {
            registered.put(instance.getClass(), instance);
        }

        public <T> T get(Class<T> type) {
            return type.cast(registered.get(type));
        }

        public <T> T getSetting(Class<T> type) {
            return get(type);
        }
    }
}
