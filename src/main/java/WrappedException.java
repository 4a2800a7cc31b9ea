/**
 * A {@link RuntimeException} that wraps a throwable with a message, made by
 * {@link ErrorFormatter#wrap(Throwable, String)}.
 */
class WrappedException extends RuntimeException {
    Throwable throwable;
    /**
     * Not final, since wrap appends to it on an existing instance.
     */
    String message;

    WrappedException(Throwable throwable, String message) {
        this.throwable = throwable;
        this.message = message;
    }
}
