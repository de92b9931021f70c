// Stand-in for the common library's auto miner member.
package net.crafti.common.prison.modules.autominer;

public interface AutoMinerMember {
}
