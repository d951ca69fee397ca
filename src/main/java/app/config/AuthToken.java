/*
 * Holds one token string with value-based equality and hashing, and a toString of the form
 * AuthToken{token=...}.
 */
package app.config;

import androidx.core.util.ObjectsCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Holds a token value.
 */
public class AuthToken {

  public  String token;

  public AuthToken(String token) {
    this.token = token;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof AuthToken)) return false;
    // The comparison tolerates null: two instances that both hold a null token are equal, and any
    // subclass instance also passes the instanceof test.
    return ObjectsCompat.equals(token, ((AuthToken) obj).token);
  }

  @Override
  public int hashCode() {
    // Hashing a one-element array gives 31 + token.hashCode(), or 31 for a null token, which keeps
    // this consistent with equals.
    return Arrays.hashCode(new Object[] {token});
  }

  /**
   * Returns AuthToken converted to a string.
   */
  @Override
  public String toString() {
    Objects.requireNonNull(this, "null reference");
    List<String> fieldStrings = new ArrayList<>();
    
    String tokenStr = token;
    fieldStrings.add("token" + "=" + tokenStr);
    StringBuilder stringBuilder = new StringBuilder(100);
    stringBuilder.append(getClass().getSimpleName()).append('{');
    int count = fieldStrings.size();
    // The separator goes only between entries. With the single field the output is, for example,
    // AuthToken{token=abc}, and a null token prints as token=null.
    for (int i = 0; i < count; i++) {
      stringBuilder.append(fieldStrings.get(i));
      if (i < (count - 1)) {
        stringBuilder.append(", ");
      }
    }
    return stringBuilder.append('}').toString();
  }
}
