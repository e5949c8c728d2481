package app.util;

/**
 * 空的占位符类 A
 */
public final class EmptyStubA {
}
