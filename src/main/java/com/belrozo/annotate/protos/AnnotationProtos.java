/*
 * Wraps the annotation engine's text-style message for reading and building. Each getter and each
 * Builder setter addresses one numbered field through ProtoMessage, with the same number on both
 * sides, from 1 for bold through 10 for vertical alignment. parseFrom turns the engine's bytes
 * into a message, and newBuilder starts an empty one to fill.
 */
package com.belrozo.annotate.protos;

import com.google.protobuf.InvalidProtocolBufferException;

import us.zoom.proguard.ProtoMessage;

/** The annotation engine's protobuf messages, with the fields read. */
public final class AnnotationProtos {

    /**
     * Private, so the class only groups the message types and is never instantiated.
     */
    private AnnotationProtos() {
    }

    /**
     * The styles of the selected text of a whiteboard note: bold, italic, strikethrough,
     * underline, text and background colour (ARGB), font size, list (0 none, 1 bulleted, 2
     * numbered), horizontal and vertical alignment.
     */
    public static final class CDCTextSelStyles extends ProtoMessage {
        /**
         * Throws InvalidProtocolBufferException when data is not a valid encoding of the message.
         */
        public static CDCTextSelStyles parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new CDCTextSelStyles(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public boolean getIsBold() {
            return boolField(1);
        }

        public boolean getIsItalic() {
            return boolField(2);
        }

        public boolean getIsStrikethrough() {
            return boolField(3);
        }

        public boolean getIsUnderline() {
            return boolField(4);
        }

        /**
         * An ARGB int, as is the background colour in field 6; for example, 0xFF252A30 is the
         * note's default text colour in CDCNoteMenuBar.
         */
        public int getTextColor() {
            return intField(5);
        }

        public int getTextBkColor() {
            return intField(6);
        }

        public int getFontSize() {
            return intField(7);
        }

        public int getBulletedListType() {
            return intField(8);
        }

        public int getAlignType() {
            return intField(9);
        }

        public int getValignType() {
            return intField(10);
        }

        /**
         * Each setter writes one field and returns this builder, so calls chain. A setter's field
         * number must match its getter's, or a built message reads back under the wrong style.
         */
        public static final class Builder extends ProtoMessage.Builder<CDCTextSelStyles, Builder> {
            Builder() {
                super(new CDCTextSelStyles());
            }

            public Builder setIsBold(boolean v) {
                return with(1, v);
            }

            public Builder setIsItalic(boolean v) {
                return with(2, v);
            }

            public Builder setIsStrikethrough(boolean v) {
                return with(3, v);
            }

            public Builder setIsUnderline(boolean v) {
                return with(4, v);
            }

            public Builder setTextColor(int v) {
                return with(5, v);
            }

            public Builder setTextBkColor(int v) {
                return with(6, v);
            }

            public Builder setFontSize(int v) {
                return with(7, v);
            }

            public Builder setBulletedListType(int v) {
                return with(8, v);
            }

            public Builder setAlignType(int v) {
                return with(9, v);
            }

            public Builder setValignType(int v) {
                return with(10, v);
            }
        }
    }
}
