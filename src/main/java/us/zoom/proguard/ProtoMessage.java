/*
 * Stores every field as a list of values keyed by field number and converts it to and from
 * protobuf bytes. Subclasses write through set, add or a Builder that fills the message in place,
 * and read through typed getters that take the last value stored. parse stores varints as Long and
 * length-delimited data as String, so the getters convert on read.
 */
package us.zoom.proguard;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The meeting SDK's protobuf messages (ConfAppProtos, AnnotationProtos): fields by their number,
 * in protobuf's wire format (numbers and flags as varints, texts length-delimited, a repeated
 * text once per value). A field never set reads as 0, false or "".
 */
public abstract class ProtoMessage {
    /**
     * TreeMap keeps field numbers ascending, so toByteArray emits fields in number order whatever
     * order they were set in; each list keeps its values in insertion order.
     */
    private final Map<Integer, List<Object>> fields = new TreeMap<>();

    /**
     * Replaces any earlier values of the field with this single one, so a field set twice holds
     * only the second value.
     */
    protected final void set(int number, Object value) {
        List<Object> values = new ArrayList<>();
        values.add(value);
        fields.put(number, values);
    }

    /**
     * Appends to the field's list, creating it on first use; parse uses this too, so a scalar that
     * occurs twice in the data keeps both and the getters read the later one.
     */
    protected final void add(int number, Object value) {
        fields.computeIfAbsent(number, n -> new ArrayList<>()).add(value);
    }

    private Object value(int number) {
        List<Object> values = fields.get(number);
        return values == null ? null : values.get(values.size() - 1);
    }

    protected final long longField(int number) {
        Object v = value(number);
        // Booleans count as 1 or 0 and an absent field as 0; any other value stored under the
        // number must be a Number, since it is cast.
        return v instanceof Boolean ? ((Boolean) v ? 1 : 0) : v == null ? 0 : ((Number) v).longValue();
    }

    protected final int intField(int number) {
        // Keeps the low 32 bits of the long: a field parsed as 4294967301 reads as 5.
        return (int) longField(number);
    }

    protected final boolean boolField(int number) {
        // Any nonzero value is true, so a varint of 2 in the data reads as true.
        return longField(number) != 0;
    }

    protected final String stringField(int number) {
        Object v = value(number);
        return v == null ? "" : (String) v;
    }

    @SuppressWarnings("unchecked")
    protected final List<String> stringList(int number) {
        List<Object> values = fields.get(number);
        // An unmodifiable view of the live list, so values added to the field later show through
        // it; the unchecked cast assumes only strings were stored under this number.
        return values == null ? Collections.emptyList() : (List<String>) (List<?>) Collections.unmodifiableList(values);
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            for (Map.Entry<Integer, List<Object>> field : fields.entrySet()) {
                for (Object v : field.getValue()) {
                    if (v instanceof String) {
                        out.writeString(field.getKey(), (String) v);
                    } else if (v instanceof Boolean) {
                        out.writeBool(field.getKey(), (Boolean) v);
                    } else {
                        // Every other Number is widened to long and written as an int64 varint, so
                        // a negative value takes ten bytes.
                        out.writeInt64(field.getKey(), ((Number) v).longValue());
                    }
                }
            }
            // CodedOutputStream buffers internally; without the flush the byte array could be
            // empty or cut short.
            out.flush();
        } catch (IOException e) {
            // Writing into a ByteArrayOutputStream does not raise IOException, so the checked
            // exception is turned unchecked and toByteArray needs no throws clause.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Reads data into message; a field of a wire type these messages don't use is refused. */
    protected static <M extends ProtoMessage> M parse(M message, byte[] data) throws InvalidProtocolBufferException {
        CodedInputStream in = CodedInputStream.newInstance(data);
        try {
            // readTag returns 0 at the end of the data, which ends the loop.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                int number = WireFormat.getTagFieldNumber(tag);
                switch (WireFormat.getTagWireType(tag)) {
                    case WireFormat.WIRETYPE_VARINT:
                        // Every varint is kept as a Long whatever its declared type; toByteArray
                        // writes that Long back as the same varint.
                        message.add(number, in.readInt64());
                        break;
                    case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                        message.add(number, in.readString());
                        break;
                    default:
                        // Fixed32, fixed64 and group wire types stop parsing here; fields read
                        // before this tag stay in the message.
                        throw new InvalidProtocolBufferException("unexpected wire type in tag " + tag);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // InvalidProtocolBufferException is itself an IOException; rethrowing it here keeps
            // the catch below from wrapping it a second time.
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        // The message passed in is returned; parsing into a message that already holds fields
        // appends to them.
        return message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + fields;
    }

    /** Sets a message's fields; build() hands the message over. */
    protected abstract static class Builder<M extends ProtoMessage, B extends Builder<M, B>> {
        /**
         * The builder writes straight into this message and build returns that same object, so
         * builder calls made after build still change the built message.
         */
        protected final M message;

        protected Builder(M message) {
            this.message = message;
        }

        @SuppressWarnings("unchecked")
        protected final B with(int number, Object value) {
            message.set(number, value);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        protected final B adding(int number, Object value) {
            message.add(number, value);
            return (B) this;
        }

        public M build() {
            return message;
        }
    }
}
