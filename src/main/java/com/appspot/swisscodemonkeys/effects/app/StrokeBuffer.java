/*
 * Keeps up to 16 reusable stroke segments, each a start point, an end point and a paint. addPoint
 * fills them in order, and drainPoints copies them into a second preallocated list and resets the
 * count. Every method locks on the buffer, so a drain sees a consistent set.
 */
package com.appspot.swisscodemonkeys.effects.app;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * This looks a lot like a queue, but in reality is random access + fixed length -> simple array
 * list.
 */
final class StrokeBuffer {
  final List<PointEntry> points;
  private final List<PointEntry> snapshot;
  int count;
  final int capacity;

  public StrokeBuffer() {
    capacity = 16;
    points = new ArrayList<PointEntry>(capacity);
    snapshot = new ArrayList<PointEntry>(capacity);
    // Entries are allocated once and then overwritten, so adding points creates no objects.
    for (int i = 0; i < capacity; i++) {
      points.add(new PointEntry());
      snapshot.add(new PointEntry());
    }
  }

  public synchronized List<PointEntry> drainPoints() {
    for (int i = 0; i < count; i++) {
      PointEntry point = points.get(i);
      PointEntry copy = snapshot.get(i);
      System.arraycopy(point.start, 0, copy.start, 0, 2);
      System.arraycopy(point.end, 0, copy.end, 0, 2);
      copy.paint = point.paint;
    }

    int pointCount = count;
    count = 0;
    // The returned view is backed by snapshot and is overwritten by the next drain.
    return snapshot.subList(0, pointCount);
  }

  public synchronized void addPoint(float startX, float startY, float endX, float endY,
      Paint paint) {
    // Once count reaches capacity, further points are ignored until drainPoints resets count to 0.
    if (count < capacity) {
      PointEntry point = points.get(count);
      point.start[0] = startX;
      point.start[1] = startY;
      point.end[0] = endX;
      point.end[1] = endY;
      point.paint = paint;
      count++;
    }
  }

  public synchronized int size() {
    return count;
  }
}
