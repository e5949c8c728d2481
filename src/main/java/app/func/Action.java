/*
 * Task with no input or result whose run may throw any Exception.
 */
package app.func;

public interface Action {

    void run() throws Exception;
}
