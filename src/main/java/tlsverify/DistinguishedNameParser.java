/*
 * Scans an X.500 subject name in RFC 2253 string form and returns the value of one attribute.
 * findMostSpecific resets the cursor fields, copies the name into `chars`, then alternates
 * readKeyword with a value reader for each attribute–value pair and returns the first value whose
 * keyword matches. readEscapedChar and readHexPair decode backslash escapes and hex digits. Values
 * are unescaped in place in `chars`, so the buffer is overwritten while parsing and is rebuilt on
 * each call. Structural errors in the name raise IllegalStateException.
 */
package tlsverify;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    /**
     * The principal's RFC 2253 string; it is the source of `chars` and appears in every exception
     * message.
     */
    public final String distinguishedName;
    /**
     * Index of the next unread char, shared by all readers; each reader leaves it just past what
     * it consumed.
     */
    public int cursor;
    /**
     * During readKeyword this and attrEnd bound the keyword; during value parsing they bound the
     * unescaped value written back into chars, with attrEnd as the write position.
     */
    public int attrStart;
    public int attrEnd;
    /**
     * In an unquoted value, the write position where a run of spaces began, so the value can be
     * cut there if nothing but a separator or the end follows.
     */
    public int valueEnd;
    public final int length;
    /**
     * Working copy that unescaping overwrites; null until findMostSpecific fills it.
     */
    public char[] chars;

    /**
     * Called with the cursor on a backslash. A following special character is returned as is, with
     * the cursor left on it. Otherwise two hex digits form a byte: bytes below 128 are returned
     * directly, and lead bytes 192–247 start a UTF-8 sequence whose continuation bytes must each
     * be written as another backslash and hex pair. Bad or cut-off sequences give '?'. Example:
     * "\C3\A9" reads 195, masks it with 31 to get 3, then takes 169 & 63 = 41, giving (3 << 6) +
     * 41 = 233, the char é.
     */
    public final char readEscapedChar() {
        if (++this.cursor == this.length) {
            throw new IllegalStateException(
                    new StringBuilder("Unexpected end of DN: ")
                            .append(this.distinguishedName).toString());
        } else {
            char ch = this.chars[this.cursor];
            char result;
            switch (ch) {
                case ' ':
                case '\"':
                case '#':
                case '%':
                case '_':
                case '*':
                case '+':
                case ',':
                case ';':
                case '<':
                case '=':
                case '>':
                case '\\':
                    result = this.chars[this.cursor];
                    break;
                default:
                    int value = this.readHexPair(this.cursor);
                    // Leaves the cursor on the second hex digit; the caller's own increment then
                    // moves past it.
                    ++this.cursor;
                    if (value < 128) {
                        result = (char) value;
                    } else if (value >= 192 && value <= 247) {
                        int accumulator;
                        byte mask;
                        if (value <= 223) {
                            accumulator = 1;
                            mask = 31;
                        } else if (value <= 239) {
                            accumulator = 2;
                            mask = 15;
                        } else {
                            accumulator = 3;
                            mask = 7;
                        }

                        int codePoint = value & mask;

                        int i;
                        for (i = 0; i < accumulator; ++i) {
                            // For each continuation the cursor steps onto the next backslash, then
                            // onto its first hex digit, and ends on the second digit.
                            if (++this.cursor == this.length) {
                                return '?';
                            }

                            if (this.chars[this.cursor] != 92) {
                                return '?';
                            }

                            ++this.cursor;
                            value = this.readHexPair(this.cursor);
                            ++this.cursor;
                            // A continuation byte must have its top two bits set to 10; otherwise
                            // the sequence is rejected with '?'.
                            if ((value & 192) != 128) {
                                return '?';
                            }

                            codePoint = (codePoint << 6) + (value & 63);
                        }

                        result = (char) codePoint;
                    } else {
                        result = '?';
                    }
            }

            return result;
        }
    }

    /**
     * Skips leading spaces and returns null at the end of input, which ends the pair loop. It
     * reads up to '=' or a space, skips any spaces before the '=', requires the '=', then skips it
     * and the spaces after it, so the cursor ends on the value's first char. A keyword like
     * "OID.1.2.3", in any case, is returned as "1.2.3".
     */
    public final String readKeyword() {
        char ch;
        while (this.cursor < this.length && this.chars[this.cursor] == 32) {
            ++this.cursor;
        }

        if (this.cursor == this.length) {
            return null;
        } else {
            this.attrStart = this.cursor;
            do {
                ++this.cursor;
                if (this.cursor >= this.length) {
                    break;
                }

            } while (this.chars[this.cursor] != 61 && this.chars[this.cursor] != 32);

            // Input ending inside the keyword has no '=', so it throws.
            if (this.cursor >= this.length) {
                throw new IllegalStateException(
                        new StringBuilder("Unexpected end of DN: ")
                                .append(this.distinguishedName).toString());
            } else {
                this.attrEnd = this.cursor;
                if (this.chars[this.cursor] == 32) {
                    while (this.cursor < this.length) {
                        ch = this.chars[this.cursor];
                        if (ch == 61 || ch != 32) {
                            break;
                        }

                        ++this.cursor;
                    }

                    if (this.chars[this.cursor] != 61 || this.cursor == this.length) {
                        throw new IllegalStateException(
                                new StringBuilder("Unexpected end of DN: ")
                                        .append(this.distinguishedName).toString());
                    }
                }

                do {
                    ++this.cursor;
                } while (this.cursor < this.length && this.chars[this.cursor] == 32);

                // More than four chars are required, so something remains after the "OID." prefix
                // is stripped.
                if (this.attrEnd - this.attrStart > 4
                        && this.chars[this.attrStart + 3] == 46
                        && (this.chars[this.attrStart] == 79 || this.chars[this.attrStart] == 111)
                        && (this.chars[this.attrStart + 1] == 73 || this.chars[this.attrStart + 1] == 105)
                        && (this.chars[this.attrStart + 2] == 68 || this.chars[this.attrStart + 2] == 100)) {
                    this.attrStart += 4;
                }

                return new String(this.chars, this.attrStart, this.attrEnd - this.attrStart);
            }
        }
    }

    /**
     * Reads chars[pos] as the high digit and chars[pos + 1] as the low digit, in either case, and
     * returns 0–255; "a9" gives 10 * 16 + 9 = 169. Throws if pos + 1 is past the end or either
     * char is not a hex digit.
     */
    public final int readHexPair(int pos) {
        if (pos + 1 >= this.length) {
            throw new IllegalStateException(
                    new StringBuilder("Malformed DN: ").append(this.distinguishedName).toString());
        } else {
            int ch = this.chars[pos];
            int c1;
            if (ch >= 48 && ch <= 57) {
                c1 = ch - 48;
            } else if (ch >= 97 && ch <= 102) {
                c1 = ch - 97 + 10;
            } else {
                if (ch < 65 || ch > 70) {
                    throw new IllegalStateException(
                            new StringBuilder("Malformed DN: ").append(this.distinguishedName).toString());
                }

                c1 = ch - 65 + 10;
            }

            ch = this.chars[pos + 1];
            int c0;
            if (ch >= 48 && ch <= 57) {
                c0 = ch - 48;
            } else if (ch >= 97 && ch <= 102) {
                c0 = ch - 97 + 10;
            } else {
                if (ch < 65 || ch > 70) {
                    throw new IllegalStateException(
                            new StringBuilder("Malformed DN: ").append(this.distinguishedName).toString());
                }

                c0 = ch - 65 + 10;
            }

            return (c1 << 4) + c0;
        }
    }

    /**
     * chars is not filled here; findMostSpecific builds it on each call.
     */
    public DistinguishedNameParser(X500Principal principal) {
        this.distinguishedName = principal.getName("RFC2253");
        this.length = distinguishedName.length();
    }

    /**
     * An RFC 2253 string lists the most specific part first, so the first matching keyword gives
     * the most specific value. Returns null for an empty name, when no pair matches, or when a
     * keyword sits at the end with no value.
     */
    public final String findMostSpecific(String attributeType) {
        this.cursor = 0;
        this.attrStart = 0;
        this.attrEnd = 0;
        this.valueEnd = 0;
        // A fresh copy is needed because the value readers overwrite chars.
        this.chars = this.distinguishedName.toCharArray();
        String keyword = this.readKeyword();
        if (keyword == null) {
            return null;
        } else {
            do {
                String value;
                if (this.cursor == this.length) {
                    return null;
                }

                char ch = this.chars[this.cursor];
                // A quoted value is unescaped from the char after the opening quote; the closing
                // quote and any spaces after it are skipped, and a quote that is never closed
                // throws.
                if (ch == 34) {
                    ++this.cursor;
                    this.attrStart = this.cursor;
                    this.attrEnd = this.cursor;

                    while (true) {
                        if (this.cursor == this.length) {
                            throw new IllegalStateException(
                                    new StringBuilder("Unexpected end of DN: ")
                                            .append(this.distinguishedName).toString());
                        }

                        if (this.chars[this.cursor] == 34) {
                            do {
                                ++this.cursor;
                            } while (this.cursor < this.length && this.chars[this.cursor] == 32);

                            value = new String(this.chars, this.attrStart, this.attrEnd - this.attrStart);
                            break;
                        }

                        if (this.chars[this.cursor] == 92) {
                            // attrEnd never passes the cursor, because each output char consumes
                            // at least one input char, so in-place writes land only on input
                            // already read.
                            this.chars[this.attrEnd++] = this.readEscapedChar();
                        } else {
                            this.chars[this.attrEnd++] = this.chars[this.cursor];
                        }

                        ++this.cursor;
                    }
                } else if (ch == 35) {
                    // At least four more chars must follow the '#'.
                    if (this.cursor + 4 >= this.length) {
                        throw new IllegalStateException(
                                new StringBuilder("Unexpected end of DN: ")
                                        .append(this.distinguishedName).toString());
                    }

                    this.attrStart = this.cursor;

                    do {
                        ++this.cursor;
                        if (this.cursor == this.length) {
                            this.attrEnd = this.cursor;
                            break;
                        }

                        if (this.chars[this.cursor] == 43) {
                            this.attrEnd = this.cursor;
                            break;
                        }

                        if (this.chars[this.cursor] == 44) {
                            this.attrEnd = this.cursor;
                            break;
                        }

                        if (this.chars[this.cursor] == 59) {
                            this.attrEnd = this.cursor;
                            break;
                        }

                        if (this.chars[this.cursor] == 32) {
                            this.attrEnd = this.cursor;

                            do {
                                ++this.cursor;
                            } while (this.cursor < this.length && this.chars[this.cursor] == 32);
                            break;
                        }

                        if (this.chars[this.cursor] >= 65 && this.chars[this.cursor] <= 70) {
                            this.chars[this.cursor] = (char) (this.chars[this.cursor] + 32);
                        }
                    } while (true);

                    int hexLength = this.attrEnd - this.attrStart;
                    if (hexLength >= 5 && (hexLength & 1) != 0) {
                        byte[] encoded = new byte[hexLength / 2];
                        int pos = this.attrStart + 1;

                        for (int i = 0; i < encoded.length; pos += 2) {
                            encoded[i] = (byte) this.readHexPair(pos);
                            ++i;
                        }

                        value = new String(this.chars, this.attrStart, hexLength);
                    } else {
                        throw new IllegalStateException(
                                new StringBuilder("Unexpected end of DN: ").append(this.distinguishedName).toString());
                    }
                } else if (ch != 43 && ch != 44 && ch != 59) {
                    this.attrEnd = this.attrStart = this.cursor;

                    while (true) {
                        if (this.cursor >= this.length) {
                            value = new String(this.chars, this.attrStart, this.attrEnd - this.attrStart);
                            break;
                        }

                        char current = this.chars[this.cursor];
                        if (current == 59) {
                            value = new String(this.chars, this.attrStart, this.attrEnd - this.attrStart);
                            break;
                        }

                        if (current != 44) {
                            if (current == 43) {
                                value = new String(this.chars, this.attrStart, this.attrEnd - this.attrStart);
                                break;
                            }

                            if (current == 92) {
                                this.chars[this.attrEnd++] = this.readEscapedChar();
                                ++this.cursor;
                            } else if (current == 32) {
                                // A run of spaces is copied provisionally. If the end or a
                                // separator follows, the value is cut at valueEnd, so "CN=a b
                                // ,O=x" yields "a b"; otherwise the spaces stay inside the value.
                                this.valueEnd = this.attrEnd;
                                ++this.cursor;
                                this.chars[this.attrEnd++] = 32;

                                while (this.cursor < this.length && this.chars[this.cursor] == 32) {
                                    this.chars[this.attrEnd++] = 32;
                                    ++this.cursor;
                                }

                                if (this.cursor == this.length || this.chars[this.cursor] == 44
                                        || this.chars[this.cursor] == 43 || this.chars[this.cursor] == 59) {
                                    value = new String(this.chars, this.attrStart, this.valueEnd - this.attrStart);
                                    break;
                                }
                            } else {
                                this.chars[this.attrEnd++] = this.chars[this.cursor];
                                ++this.cursor;
                            }
                        } else {
                            value = new String(this.chars, this.attrStart, this.attrEnd - this.attrStart);
                            break;
                        }
                    }
                } else {
                    // A value that starts directly with a separator is empty.
                    value = "";
                }

                // Keywords are compared ignoring case, so "cn" matches "CN"; the value is consumed
                // first so the cursor is already placed for the next pair.
                if (attributeType.equalsIgnoreCase(keyword)) {
                    return value;
                }

                if (this.cursor >= this.length) {
                    return null;
                }

                // Only ',', ';' or '+' may follow a value; '+' joins parts of a multi-valued
                // entry, and each part is checked like a separate pair.
                if (this.chars[this.cursor] != 44 && this.chars[this.cursor] != 59) {
                    if (this.chars[this.cursor] != 43) {
                        throw new IllegalStateException(
                                new StringBuilder("Malformed DN: ").append(this.distinguishedName).toString());
                    }
                }

                ++this.cursor;

                keyword = this.readKeyword();
            } while (keyword != null);

            // Reached only when the input ends right after a separator, as with a trailing comma.
            throw new IllegalStateException(new StringBuilder("Malformed DN: ").append(this.distinguishedName).toString());
        }
    }
}
