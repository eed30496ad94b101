/*
 * Gson-filled wrapper holding a status code and a payload; isSuccess counts only code 200 as
 * success.
 */
package com.quaronia.accurate.weather.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    /**
     * The JSON key "code" or "result" fills this field.
     */
    @SerializedName(value = "code", alternate = {"result"})
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public String toString() {
        return "WrapData{" +
                "data=" + data +
                ", code=" + code +
                '}';
    }
}
