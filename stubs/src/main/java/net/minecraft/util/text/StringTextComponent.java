// Minecraft stand-in.
package net.minecraft.util.text;

public class StringTextComponent {
    final String text;

    public StringTextComponent(String text) { this.text = text; }
    /**
     * Bare text, whereas Minecraft's version also prints siblings and style.
     */
    public String toString() { return text; }
}
