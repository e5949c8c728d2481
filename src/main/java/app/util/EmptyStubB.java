package app.util;

/**
 * 空的占位符类 B
 */
public final class EmptyStubB {
}
