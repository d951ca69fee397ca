package view;

import com.google.firebase.database.collection.c_2;
import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.Map;

import p5.k4_2;
import w8.f_2;

/**
 * Helper class to assist with building a {@link ViewSnapshot}.
 */
public final class ViewSnapshotBuilder {
  public int pendingMutations = 0;
  /**
   * One change type per key; a later put for the same key replaces the earlier type, and iteration
   * order is unspecified.
   */
  public final Map<f_2, DocumentViewChange.Type> changes = new HashMap<>();
  public boolean current = true;
  public ByteString resumeToken = ByteString.r;
  public boolean fromCache = false;

  public ViewSnapshot build() {
    c_2<f_2> removedKeys = f_2.r;
    c_2<f_2> addedKeys = f_2.r;

    c_2<f_2> set = f_2.r;

    for (Map.Entry<f_2, DocumentViewChange.Type> change : changes.entrySet()) {
      f_2 key = change.getKey();
      DocumentViewChange.Type type = change.getValue();
      // Each key goes into a set chosen by the ordinal of its change type.
      switch (type.ordinal()) {
        case 0:
          addedKeys = addedKeys.a(key);
          break;
        case 1:
          // Keys with ordinal 1 become the snapshot's documents set.
          set = set.a(key);
          break;
        case 2:
          removedKeys = removedKeys.a(key);
          break;
        // Any ordinal above 2 is rejected; throw null raises a NullPointerException if the call
        // above returns normally.
        default:
          k4_2.d("Encountered invalid change type: %s", type);
          throw null;
      }
    }

    return new ViewSnapshot(resumeToken, fromCache,
        set,
        removedKeys,
        addedKeys);
  }

  /**
   * True for any non-zero count, negative counts included.
   */
  public boolean hasPendingMutations() {
    return pendingMutations != 0;
  }

  /**
   * Updates the resume token unless the given one is empty.
   */
  public void setResumeToken(ByteString resumeToken) {
    // A non-empty token also sets current back to true; an empty one leaves both fields unchanged.
    if (!resumeToken.isEmpty()) {
      this.current = true;
      this.resumeToken = resumeToken;
    }
  }
}
