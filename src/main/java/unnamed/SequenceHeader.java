/*
 * Decodes the fields of an AV1 sequence header OBU in one constructor pass. The payload is copied
 * into a byte array, and a BitReader walks it in syntax order, so every read or skip must consume
 * exactly the bits present at that point or all later fields shift. Values are held in locals
 * until known and then copied to final fields, and fields the syntax omits get fixed defaults.
 */
package unnamed;

import java.nio.ByteBuffer;

/** AV1 sequence header OBU. */
public final class SequenceHeader {
  public final int seqProfile;
  public final boolean reducedStillPictureHeader;
  public final boolean decoderModelInfoPresent;
  public final boolean initialDisplayDelayPresent;
  public final boolean frameIdNumbersPresent;
  public final boolean seqForceIntegerMv;
  public final boolean seqForceScreenContentTools;
  public final int orderHintBits;
  public final int seqLevelIdx;
  public final int seqTier;
  public final int initialDisplayDelay;
  public final boolean highBitDepth;
  public final boolean twelveBit;
  public final boolean monochrome;
  public final byte colorPrimaries;
  public final byte transferCharacteristics;
  public final byte matrixCoefficients;
  public final boolean subsamplingX;
  public final boolean subsamplingY;
  public final int chromaSamplePosition;

  public SequenceHeader(ObuPayload obu) {
    int type = obu.type;
    ByteBuffer payload = obu.payload;
    // Checks.check is given the test that the OBU type is 1; the remaining parsing assumes a
    // sequence header payload.
    Checks.check(type == 1);

    int remaining = payload.remaining();
    byte[] data = new byte[remaining];
    // Reading through asReadOnlyBuffer copies the bytes without moving the caller's buffer
    // position.
    payload.asReadOnlyBuffer().get(data);
    BitReader reader = new BitReader(data, remaining);

    // seq_profile
    seqProfile = reader.readBits(3);
    // still_picture
    reader.skipBit();
    reducedStillPictureHeader = reader.readFlag();

    int seqTier = 0;
    int seqLevelIdx = 0;
    int initialDisplayDelay = 0;
    boolean decoderModelInfoPresent = false;
    boolean initialDisplayDelayPresent = false;
    int bufferDelayLength = 0;

    // The reduced still-picture form carries only a level index here, with no timing, decoder
    // model or operating-point loop; tier and display delay stay 0.
    if (reducedStillPictureHeader) {
      seqLevelIdx = reader.readBits(5);
      decoderModelInfoPresent = false;
      initialDisplayDelayPresent = false;
    } else {
      if (reader.readFlag()) {
        // timing_info()
        reader.skipBits(64); // num_units_in_display_tick + time_scale
        if (reader.readFlag()) {
          // uvlc()
          int leadingZeros = 0;
          // uvlc: count zero bits up to the first 1, then skip that many value bits; for example
          // 0,0,1 gives two leading zeros and skips two bits. At 32 or more zeros, no value bits
          // are skipped.
          while (!reader.readFlag()) {
            leadingZeros++;
          }
          if (leadingZeros < 32) {
            reader.skipBits(leadingZeros);
          }
        }
        decoderModelInfoPresent = reader.readFlag();
        // bufferDelayLength is buffer_delay_length_minus_1 plus one, so a read of 4 gives 5; it
        // later sizes the per-operating-point delays.
        if (decoderModelInfoPresent) {
          // decoder_model_info()
          // buffer_delay_length_minus_1(5)
          bufferDelayLength = reader.readBits(5) + 1;
          // num_units_in_decoding_tick(32) + buffer_removal_time_length_minus_1(5)
          // + frame_presentation_time_length_minus_1(5)
          reader.skipBits(42);
        }
      }
      initialDisplayDelayPresent = reader.readFlag();
      int operatingPointsCntMinus1 = reader.readBits(5);
      // Every operating point is consumed to keep the reader aligned, but only point 0 supplies
      // seqLevelIdx, seqTier and initialDisplayDelay.
      for (int i = 0; i <= operatingPointsCntMinus1; i++) {
        // operating_point_idc[i]
        reader.skipBits(12);
        if (i == 0) {
          seqLevelIdx = reader.readBits(5);
          // A tier bit follows only when the level index exceeds 7: level 8 reads it, while level
          // 5 leaves seqTier at 0.
          if (seqLevelIdx > 7) {
            seqTier = reader.readFlag() ? 1 : 0;
          }
        } else {
          if (reader.readBits(5) > 7) {
            // seq_tier[i]
            reader.skipBit();
          }
        }
        if (decoderModelInfoPresent) {
          // decoder_model_present_for_this_op[i]; when set, operating_parameters_info(i):
          // decoder_buffer_delay(n) + encoder_buffer_delay(n) + low_delay_mode_flag(1)
          if (reader.readFlag()) {
            // Two delays of bufferDelayLength bits plus the one-bit low-delay flag: with
            // bufferDelayLength 5, this skips 11 bits.
            reader.skipBits(2 * bufferDelayLength + 1);
          }
        }
        if (initialDisplayDelayPresent) {
          if (reader.readFlag()) {
            if (i == 0) {
              initialDisplayDelay = reader.readBits(4);
            } else {
              reader.skipBits(4);
            }
          }
        }
      }
    }
    // Java requires each final field to be assigned exactly once on every constructor path; the
    // locals let both branches above share these single assignments.
    this.seqTier = seqTier;
    this.seqLevelIdx = seqLevelIdx;
    this.initialDisplayDelay = initialDisplayDelay;
    this.decoderModelInfoPresent = decoderModelInfoPresent;
    this.initialDisplayDelayPresent = initialDisplayDelayPresent;

    // frame_width_bits_minus_1 (4)
    int frameWidthBitsMinus1 = reader.readBits(4);
    // frame_height_bits_minus_1 (4)
    int frameHeightBitsMinus1 = reader.readBits(4);
    // max_frame_width_minus_1 (frame_width_bits_minus_1+1)
    reader.skipBits(frameWidthBitsMinus1 + 1);
    // max_frame_height_minus_1 (frame_height_bits_minus_1+1)
    reader.skipBits(frameHeightBitsMinus1 + 1);

    // The frame-id flag exists only in the full header; the reduced form forces false, so no
    // frame-id lengths are skipped.
    if (!reducedStillPictureHeader) {
      // frame_id_numbers_present_flag (1)
      frameIdNumbersPresent = reader.readFlag();
    } else {
      frameIdNumbersPresent = false;
    }
    if (frameIdNumbersPresent) {
      // delta_frame_id_length_minus_2 (4) + additional_frame_id_length_minus_1 (3)
      reader.skipBits(4);
      reader.skipBits(3);
    }

    // use_128x128_superblock (1) + enable_filter_intra (1) + enable_intra_edge_filter (1)
    reader.skipBits(3);

    // Reduced headers set both force flags to true and orderHintBits to 0 without reading any
    // bits.
    if (reducedStillPictureHeader) {
      seqForceIntegerMv = true;
      seqForceScreenContentTools = true;
      orderHintBits = 0;
    } else {
      // enable_interintra_compound (1) + enable_masked_compound (1) + enable_warped_motion (1)
      // + enable_dual_filter (1)
      reader.skipBits(4);
      boolean enableOrderHint = reader.readFlag();
      if (enableOrderHint) {
        // enable_jnt_comp (1) + enable_ref_frame_mvs (1)
        reader.skipBits(2);
      }
      boolean seqChooseScreenContentTools = reader.readFlag();
      // The || short-circuit reads a second bit only when the choose flag is 0, so a set choose
      // flag yields true from one bit; seqForceIntegerMv below follows the same pattern.
      seqForceScreenContentTools = seqChooseScreenContentTools || reader.readFlag();
      if (seqForceScreenContentTools) {
        boolean seqChooseIntegerMv = reader.readFlag();
        seqForceIntegerMv = seqChooseIntegerMv || reader.readFlag();
      } else {
        // With screen content tools off, integer motion vectors are forced on without reading a
        // bit.
        seqForceIntegerMv = true;
      }
      // Stored as the 3-bit value plus one: a read of 6 gives 7, and disabled order hints give 0.
      orderHintBits = enableOrderHint ? reader.readBits(3) + 1 : 0;
    }

    // enable_superres (1) + enable_cdef (1) + enable_restoration (1)
    reader.skipBits(3);
    highBitDepth = reader.readFlag();
    // The twelve-bit flag is read only for profile 2 with high bit depth.
    if (seqProfile == 2 && highBitDepth) {
      twelveBit = reader.readFlag();
    } else {
      twelveBit = false;
    }
    // Profile 1 carries no monochrome flag and is treated as colour.
    if (seqProfile == 1) {
      monochrome = false;
    } else {
      monochrome = reader.readFlag();
    }
    boolean colorDescriptionPresent = reader.readFlag();
    byte colorPrimaries;
    byte transferCharacteristics;
    byte matrixCoefficients;
    if (colorDescriptionPresent) {
      colorPrimaries = (byte) reader.readBits(8);
      transferCharacteristics = (byte) reader.readBits(8);
      matrixCoefficients = (byte) reader.readBits(8);
    } else {
      colorPrimaries = 0;
      transferCharacteristics = 0;
      matrixCoefficients = 0;
    }
    this.colorPrimaries = colorPrimaries;
    this.transferCharacteristics = transferCharacteristics;
    this.matrixCoefficients = matrixCoefficients;
    boolean subsamplingX;
    boolean subsamplingY;
    int chromaSamplePosition;
    // Monochrome reads only color_range and has no subsampling. The next branch, for one exact
    // primaries, transfer and matrix combination, reads no bits and forces no subsampling. Every
    // other case reads color_range and then derives subsampling from the profile.
    if (monochrome) {
      // color_range (1)
      reader.skipBit();
      subsamplingX = false;
      subsamplingY = false;
      chromaSamplePosition = 0;
    } else if (colorPrimaries == 1 && transferCharacteristics == 13 && matrixCoefficients == 0) {
      subsamplingX = false;
      subsamplingY = false;
      chromaSamplePosition = 0;
    } else {
      // color_range (1)
      reader.skipBit();
      // Profile 0 sets both subsampling flags and profile 1 clears both. Other profiles read them
      // only at twelve bits, reading Y only when X is set; otherwise they use X set and Y clear.
      if (seqProfile == 0) {
        subsamplingX = true;
        subsamplingY = true;
      } else if (seqProfile == 1) {
        subsamplingX = false;
        subsamplingY = false;
      } else {
        if (twelveBit) {
          subsamplingX = reader.readFlag();
          subsamplingY = subsamplingX && reader.readFlag();
        } else {
          subsamplingX = true;
          subsamplingY = false;
        }
      }
      // chromaSamplePosition is read only when both directions are subsampled; otherwise it stays
      // 0.
      if (subsamplingX && subsamplingY) {
        chromaSamplePosition = reader.readBits(2);
      } else {
        chromaSamplePosition = 0;
      }
    }
    this.subsamplingX = subsamplingX;
    this.subsamplingY = subsamplingY;
    this.chromaSamplePosition = chromaSamplePosition;

    // separate_uv_delta_q (1)
    reader.skipBit();
  }
}
