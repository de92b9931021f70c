package net.fenvolix.prison.core;

import net.crafti.common.commands.core.Command;
import net.fenvolix.prison.core.member.FenvolixPrisonMember;

/**
 * Base for commands whose sender is handled as a FenvolixPrisonMember.
 */
public abstract class ServerCommand extends Command<FenvolixPrisonMember> {

    public ServerCommand(String label) {
        super(label);
    }
}
