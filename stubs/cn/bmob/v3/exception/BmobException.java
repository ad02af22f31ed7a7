package cn.bmob.v3.exception;

/**
 * Stand-in for Bmob's exception: why a call failed.
 */
public class BmobException extends Exception {
    /**
     * No error code, unlike Bmob's.
     */
    public BmobException(String message) {
        super(message);
    }
}
