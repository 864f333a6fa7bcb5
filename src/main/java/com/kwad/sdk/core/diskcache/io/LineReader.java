/*
 * Splits a US-ASCII byte stream into lines that end at LF and drops a CR just before the LF,
 * reading through an 8192-byte buffer. readLine first scans the bytes already buffered. If it
 * finds no LF there, it copies them into a growing byte stream and refills until one appears. pos
 * and end mark the unread part of buf, and a null buf means the reader is closed. Both public
 * methods lock on the stream, so close and readLine do not interleave.
 */
package com.kwad.sdk.core.diskcache.io;

import com.kwad.sdk.crash.utils.Charsets;
import com.kwad.sdk.crash.utils.IoUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
   private final InputStream in;
   private final Charset charset;
   /**
    * Set to null by close, and readLine refuses to read once it is null.
    */
   private byte[] buf;
   /**
    * pos is the next unread byte and end is one past the last valid byte, so pos >= end means the
    * buffer is used up.
    */
   private int pos;
   private int end;

   public LineReader(InputStream in, Charset charset) {
      this(in, 8192, charset);
   }

   private LineReader(InputStream in, int capacity, Charset charset) {
      if (in != null && charset != null) {
         // Only US-ASCII is accepted, so each byte is one character and bytes 10 and 13 are LF and
         // CR.
         if (!charset.equals(Charsets.US_ASCII)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
         } else {
            this.in = in;
            this.charset = charset;
            this.buf = new byte[capacity];
         }
      } else {
         // Throwing null raises a NullPointerException when the stream or charset is null.
         throw null;
      }
   }

   @Override
   public final void close() {
      synchronized(this.in) {
         if (this.buf != null) {
            this.buf = null;
            IoUtils.closeQuietly(this.in);
         }

      }
   }

   public final String readLine() throws IOException {
      synchronized(this.in) {
         if (this.buf == null) {
            throw new IOException(StringDecoder.decode(""));
         } else {
            if (this.pos >= this.end) {
               this.fillBuffer();
            }

            // Fast path: the whole line is already in the buffer.
            for(int i = this.pos; i != this.end; ++i) {
               // Example: with "abc\r\n" buffered from pos 0, the LF is at 4 and byte 3 is CR, so
               // lineEnd is 3, the line is "abc" and pos moves to 5.
               if (this.buf[i] == 10) {
                  int lineEnd = i;
                  // When the LF is the first unread byte the line is empty, and no earlier byte of
                  // this line needs a CR check.
                  if (i != this.pos) {
                     lineEnd = i;
                     if (this.buf[i - 1] == 13) {
                        lineEnd = i - 1;
                     }
                  }

                  String line = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
                  this.pos = i + 1;
                  return line;
               }
            }

            // Slow path: the line spans several buffer fills; a trailing CR is dropped in toString().
            ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
               @Override
               public final String toString() {
                  int length = this.count;
                  if (length > 0) {
                     length = this.count;
                     // The CR may have arrived in an earlier fill, as with "ab\r" at the end of
                     // one fill and "\n" at the start of the next.
                     if (this.buf[length - 1] == 13) {
                        length = this.count - 1;
                     } else {
                        length = this.count;
                     }
                  } else {
                     length = this.count;
                  }

                  try {
                     String result = new String(this.buf, 0, length, LineReader.this.charset.name());
                     return result;
                  } catch (UnsupportedEncodingException e) {
                     throw new AssertionError(e);
                  }
               }
            };

            while(true) {
               // The unread tail holds no LF, so all of it belongs to this line.
               out.write(this.buf, this.pos, this.end - this.pos);
               this.end = -1;
               // If the stream ends before an LF arrives, fillBuffer throws EOFException and the
               // bytes gathered so far are not returned.
               this.fillBuffer();

               for(int i = this.pos; i != this.end; ++i) {
                  if (this.buf[i] == 10) {
                     if (i != this.pos) {
                        out.write(this.buf, this.pos, i - this.pos);
                     }

                     this.pos = i + 1;
                     String line = out.toString();
                     return line;
                  }
               }
            }
         }
      }
   }

   private void fillBuffer() throws IOException {
      int read = this.in.read(this.buf, 0, this.buf.length);
      if (read == -1) {
         throw new EOFException();
      } else {
         this.pos = 0;
         this.end = read;
      }
   }
}
