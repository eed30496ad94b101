/*
 * Immutable triple of status, optional data and optional message. The factory methods fix the
 * status, and only error carries a message.
 */
package com.quaronia.accurate.weather.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Resource<T> {

    @NonNull
    public final ResourceStatus status;
    @Nullable
    public final T data;
    @Nullable
    public final String message;

    public Resource(@NonNull ResourceStatus status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * The message comes first and the data second, the reverse of the constructor's order.
     */
    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(ResourceStatus.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(ResourceStatus.LOADING, data, null);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so only exact Resource instances compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) return false;
        // Null-tolerant comparison: two null messages are equal, and null never equals a non-null
        // message.
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // For example, with null message and null data, the result is 961 times status.hashCode(),
        // since each step multiplies by 31 and adds 0.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
