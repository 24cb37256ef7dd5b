/*
 * Finds iTunSMPB gapless-playback values in tag metadata and stores the second and third hex
 * fields as encoderDelay and paddingSamples, which stay -1 until a value parses. parseFromTags
 * first collects text frames described as iTunSMPB, then owner-tagged frames from com.apple.iTunes
 * with that description. It tries each collected value through parse and stops at the first
 * success, so plain text frames take precedence.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Parsed iTunSMPB gapless info (encoder delay and padding samples). */
public final class GaplessInfo {
  public static final Pattern pattern;

  static {
    // The value must begin with a space and eight hex digits; only the next two eight-digit fields
    // are captured, and any trailing text is allowed.
    pattern =
        Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
  }

  public int encoderDelay = -1;
  public int paddingSamples = -1;

  public final void parseFromTags(TagMetadata metadata) {
    metadata.getClass();
    TagFrame iTunSMPB = null;
    ListBuilder userDefinedBuilder = ListBuilders.builder();
    for (TagFrame frame : metadata.frames) {
      // Reset on every frame so that a non-matching frame is not added again using the previous
      // match.
      iTunSMPB = null;
      if (frame instanceof TextTagFrame) {
        if (((TextTagFrame) frame).description.equals("iTunSMPB")) {
          iTunSMPB = frame;
        }
      }

      if (iTunSMPB != null) {
        userDefinedBuilder.add(iTunSMPB);
      }
    }

    ReadOnlyListIterator userDefinedIter = userDefinedBuilder.build().listIterator(0);
    while (userDefinedIter.hasNext()) {
      String value = ((TextTagFrame) userDefinedIter.next()).value;
      if (parse(value)) {
        return;
      }
    }

    ListBuilder commentBuilder = ListBuilders.builder();
    for (TagFrame frame : metadata.frames) {
      iTunSMPB = null;
      if (frame instanceof OwnerTextTagFrame) {
        OwnerTextTagFrame commentFrame = (OwnerTextTagFrame) frame;
        if (commentFrame.owner.equals("com.apple.iTunes") && commentFrame.description.equals("iTunSMPB")) {
          iTunSMPB = frame;
        }
      }

      if (iTunSMPB != null) {
        commentBuilder.add(iTunSMPB);
      }
    }

    ReadOnlyListIterator commentIter = commentBuilder.build().listIterator(0);
    while (commentIter.hasNext()) {
      if (parse(((OwnerTextTagFrame) commentIter.next()).value)) {
        return;
      }
    }
  }

  /**
   * Parses a single iTunSMPB value; on success, sets {@link #encoderDelay} and {@link #paddingSamples}.
   */
  public final boolean parse(String value) {
    Matcher matcher = pattern.matcher(value);
    if (matcher.find()) {
      try {
        String hex1 = matcher.group(1);
        int parsed = Integer.parseInt(hex1, 16);
        int paddingSamples = Integer.parseInt(matcher.group(2), 16);
        // Both zero counts as no data: " 00000000 00000000 00000000" is rejected, while " 00000000
        // 00000840 000001CA" sets 2112 and 458. Eight hex digits above 7FFFFFFF overflow int and
        // throw, which here returns false.
        if (parsed > 0 || paddingSamples > 0) {
          encoderDelay = parsed;
          this.paddingSamples = paddingSamples;
          return true;
        }
      } catch (NumberFormatException ignored) {
      }
    }
    return false;
  }
}
