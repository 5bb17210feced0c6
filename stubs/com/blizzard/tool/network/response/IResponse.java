// Stand-in for the blizzard tool SDK's network callback (not on a public registry).
package com.blizzard.tool.network.response;

public interface IResponse<T> {
    void onSuccess(T data);

    void onFailure(String code, String msg);
}
