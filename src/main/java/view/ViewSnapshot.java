/*
 * Holds an immutable snapshot of a view as a resume token, a from-cache flag and three key sets:
 * documents, removed keys and added keys. Equality and hashing cover all five fields, so two
 * snapshots match only when every field does.
 */
package view;

import com.google.firebase.database.collection.c_2;
import com.google.protobuf.ByteString;

import w8.f_2;

/**
 * Holds a resume token, a flag and three sets of document keys.
 */
public final class ViewSnapshot {

  public final c_2<f_2> removedKeys;
  public final c_2<f_2> addedKeys;
  public final boolean fromCache;
  public final c_2<f_2> documents;
  public final ByteString resumeToken;

  public ViewSnapshot(ByteString resumeToken,
                      boolean fromCache,
                      c_2<f_2> documents,
                      c_2<f_2> removedKeys,
                      c_2<f_2> addedKeys) {
    this.resumeToken = resumeToken;
    this.fromCache = fromCache;
    this.documents = documents;
    this.removedKeys = removedKeys;
    this.addedKeys = addedKeys;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Requires the exact class, so a subclass instance never equals a ViewSnapshot.
    if (o == null || ViewSnapshot.class != o.getClass()) {
      return false;
    }

    ViewSnapshot that = (ViewSnapshot) o;

    // The cheap boolean is compared before the token and sets.
    if (fromCache != that.fromCache) {
      return false;
    }
    // Calls equals on the fields directly, so every field is expected to be non-null.
    if (!resumeToken.equals(that.resumeToken)) {
      return false;
    }
    if (!documents.equals(that.documents)) {
      return false;
    }
    if (!removedKeys.equals(that.removedKeys)) {
      return false;
    }
    return addedKeys.equals(that.addedKeys);
  }

  @Override
  public int hashCode() {
    // Combines the same five fields that equals compares, in the same order, keeping hashCode
    // consistent with equals.
    int result = resumeToken.hashCode();
    result = 31 * result + (fromCache ? 1 : 0);
    result = 31 * result + documents.hashCode();
    result = 31 * result + removedKeys.hashCode();
    result = 31 * result + addedKeys.hashCode();

    return result;
  }

}
