package com.zalveren.reader.model;

import java.util.List;

/**
 * One page of a list read with a cursor. body holds the items to show; pivot is the last item the
 * server sent (before any filtering), passed back as the cursor for the next page. The list is
 * finished when the server sent fewer items than asked for.
 */
public class PagingResponse<T> {

    public final List<T> body;
    public final T pivot;
    private final boolean finished;

    private PagingResponse(List<T> body, T pivot, boolean finished) {
        this.body = body;
        this.pivot = pivot;
        this.finished = finished;
    }

    /**
     * body is the filtered page, original what the server returned for a request of limit items.
     */
    public static <T> PagingResponse<T> create(List<T> body, List<T> original, int limit) {
        T pivot = original.isEmpty() ? null : original.get(original.size() - 1);
        return new PagingResponse<>(body, pivot, original.size() < limit);
    }

    public static <T> PagingResponse<T> create(List<T> items, int limit) {
        return create(items, items, limit);
    }

    public boolean isFinished() {
        return finished;
    }
}
