// Forge stand-in.
package net.minecraftforge.eventbus.api;

/**
 * No cancellation, unlike Forge's Event.
 */
public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }

    Result result = Result.DEFAULT;

    public Result getResult() { return result; }
    public void setResult(Result result) { this.result = result; }
}
