// Stand-in for the common library's command base.
package net.crafti.common.commands.core;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public abstract class Command<T> {
    private final String label;
}
