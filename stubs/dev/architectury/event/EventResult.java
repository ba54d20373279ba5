// Stand-in for Architectury's EventResult.
package dev.architectury.event;

public record EventResult(boolean isFalse) {
    public static EventResult pass() {
        return new EventResult(false);
    }

    public static EventResult interruptFalse() {
        return new EventResult(true);
    }
}
