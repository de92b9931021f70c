/*
 * A linked lexer token that holds its id, its text, long and double values, and a link to the next
 * token.
 */
package net.fenvolix.prison.crafti.lib.worldguardwrapper.shaded.javassist.compiler;

class Token {
    public String textValue;
    public Token next;
    public double doubleValue;
    public long longValue;
    public int tokenId;

    Token() {
        this.next = null;
    }
}
