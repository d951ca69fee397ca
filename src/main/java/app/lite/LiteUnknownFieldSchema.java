/*
 * Adapts protobuf's unknown-field schema to lite messages, whose unknown fields live in an
 * UnknownFieldSetLite. Each add call packs the field number and wire type into one tag and appends
 * the value to the set. getBuilderFromMessage gives a message its own set before anything is added
 * to it. merge joins two sets into a new one, and makeImmutable and toImmutable clear the mutable
 * flag in place. Sizing and writing either delegate to the set or treat every entry as a
 * message-set item.
 */
package app.lite;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.CodedOutputStreamWriter;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Reader;
import com.google.protobuf.UnknownFieldSchema;
import com.google.protobuf.UnknownFieldSetLite;
import com.google.protobuf.Writer;

import java.io.IOException;
import java.util.Arrays;

/**
 * Unknown-field schema for {@link GeneratedMessageLite} messages, whose unknown fields are kept
 * in an {@link UnknownFieldSetLite}.
 */
public class LiteUnknownFieldSchema extends UnknownFieldSchema {

  /**
   * The tag is the field number shifted past the 3-bit wire type. For example, field 7 gives tag 7
   * << 3 | 5 = 61.
   */
  @Override
  public void addFixed32(Object fields, int fieldNumber, int value) {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) fields;
    // Wire type 5: fixed32.
    unknownFields.storeField(fieldNumber << 3 | 5, value);
  }

  @Override
  public void addFixed64(Object fields, int fieldNumber, long value) {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) fields;
    // Wire type 1: fixed64.
    unknownFields.storeField(fieldNumber << 3 | 1, value);
  }

  @Override
  public void addGroup(Object fields, int fieldNumber, Object value) {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) fields;
    // The wire type for groups is SGROUP.
    unknownFields.storeField(fieldNumber << 3 | 3, (UnknownFieldSetLite) value);
  }

  @Override
  public void addLengthDelimited(Object fields, int fieldNumber, ByteString value) {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) fields;
    // Wire type 2: length-delimited.
    unknownFields.storeField(fieldNumber << 3 | 2, value);
  }

  @Override
  public void addVarint(Object fields, int fieldNumber, long value) {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) fields;
    // Wire type 0: varint.
    unknownFields.storeField(fieldNumber << 3 | 0, value);
  }

  @Override
  public Object getBuilderFromMessage(Object message) {
    GeneratedMessageLite gMessage = (GeneratedMessageLite) message;
    UnknownFieldSetLite unknownFields = gMessage.unknownFields;
    // The default instance is a shared constant, so it is compared by reference and replaced with
    // a new set stored on the message. Later calls then return that same set, and additions never
    // reach the shared default.
    if (unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
      unknownFields = UnknownFieldSetLite.newInstance();
      gMessage.unknownFields = unknownFields;
    }
    return unknownFields;
  }

  @Override
  public Object getFromMessage(Object message) {
    GeneratedMessageLite gMessage = (GeneratedMessageLite) message;
    return gMessage.unknownFields;
  }

  @Override
  public int getSerializedSize(Object unknown) {
    return ((UnknownFieldSetLite) unknown).getSerializedSize();
  }

  @Override
  public int getSerializedSizeAsMessageSet(Object fields) {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) fields;
    // A value of -1 means the size is not yet computed. The sum is stored back, so later calls
    // return it without looping.
    int size = unknownFields.memoizedSerializedSize;
    if (size == -1) {
      size = 0;
      for (int i = 0; i < unknownFields.count; i++) {
        // The unsigned shift drops the wire-type bits, and the field number left over becomes the
        // item's type id.
        int fieldNumber = unknownFields.tags[i] >>> 3;
        // Every stored entry must be a ByteString here, or the cast throws ClassCastException.
        ByteString value = (ByteString) unknownFields.objects[i];
        // Item start and end tags, the type id and the message bytes.
        int tagsSize = CodedOutputStream.computeTagSize(1) * 2;
        int typeIdSize = CodedOutputStream.computeUInt32Size(2, fieldNumber) + tagsSize;
        size += CodedOutputStream.computeBytesSize(3, value) + typeIdSize;
      }
      unknownFields.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public void makeImmutable(Object message) {
    GeneratedMessageLite gMessage = (GeneratedMessageLite) message;
    // Only the set the message currently holds is frozen, and nothing is replaced.
    gMessage.unknownFields.isMutable = false;
  }

  @Override
  public Object merge(Object unknown1, Object unknown2) {
    UnknownFieldSetLite unknown1Fields = (UnknownFieldSetLite) unknown1;
    UnknownFieldSetLite unknown2Fields = (UnknownFieldSetLite) unknown2;
    // When the second set equals the empty default, the first is returned as is and no arrays are
    // allocated.
    if (!unknown2Fields.equals(UnknownFieldSetLite.DEFAULT_INSTANCE)) {
      // Example: with counts 2 and 3, the first set's entries fill slots 0 and 1 and the second
      // set's fill slots 2 to 4, keeping their order.
      int size = unknown1Fields.count + unknown2Fields.count;
      int[] tags = Arrays.copyOf(unknown1Fields.tags, size);
      System.arraycopy(unknown2Fields.tags, 0, tags, unknown1Fields.count, unknown2Fields.count);
      Object[] objects = Arrays.copyOf(unknown1Fields.objects, size);
      System.arraycopy(unknown2Fields.objects, 0, objects, unknown1Fields.count, unknown2Fields.count);
      // Both inputs keep their own arrays. The result is a new, mutable set built over the
      // combined copies.
      unknown1Fields = new UnknownFieldSetLite(size, tags, objects, true);
    }
    return unknown1Fields;
  }

  @Override
  public Object newBuilder() {
    return UnknownFieldSetLite.newInstance();
  }

  @Override
  public void setBuilderToMessage(Object message, Object fields) {
    GeneratedMessageLite gMessage = (GeneratedMessageLite) message;
    gMessage.unknownFields = (UnknownFieldSetLite) fields;
  }

  @Override
  public void setToMessage(Object message, Object fields) {
    GeneratedMessageLite gMessage = (GeneratedMessageLite) message;
    gMessage.unknownFields = (UnknownFieldSetLite) fields;
  }

  @Override
  public boolean shouldDiscardUnknownFields(Reader reader) {
    // Unknown fields are kept whatever the reader is.
    return false;
  }

  @Override
  public Object toImmutable(Object originalFields) {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) originalFields;
    // The same object is frozen and returned, without a copy.
    unknownFields.isMutable = false;
    return unknownFields;
  }

  @Override
  public void writeAsMessageSetTo(Object fields, Writer writer) throws IOException {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) fields;
    for (int i = 0; i < unknownFields.count; i++) {
      int fieldNumber = unknownFields.tags[i] >>> 3;
      Object value = unknownFields.objects[i];
      ((CodedOutputStreamWriter) writer).writeMessageSetItem(fieldNumber, value);
    }
  }

  @Override
  public void writeTo(Object fields, Writer writer) throws IOException {
    UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) fields;
    // Plain wire-format output is left to the set itself.
    unknownFields.writeTo(writer);
  }
}
