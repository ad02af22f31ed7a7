package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/**
 * Stand-in for Bmob's cloud code listener: the result, or the exception when the call failed.
 */
public interface CloudCodeListener {
    void done(Object result, BmobException e);
}
