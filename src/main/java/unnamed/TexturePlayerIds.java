/*
 * Immutable pair of a player id and a texture id, with value equality, hashing and a readable
 * toString.
 */
package unnamed;

/**
 * A player id paired with a texture id.
 */
public final class TexturePlayerIds {
  /** The texture id. */
  public final long textureId;

  /** The player id. */
  public final long playerId;

  /**
   * Arguments come player id first, the reverse of the field declaration order.
   */
  public TexturePlayerIds(long playerId, long textureId) {
    this.playerId = playerId;
    this.textureId = textureId;
  }

  @Override
  public final boolean equals(Object obj) {
    // The exact class is required, so null or any other type is unequal before the identity
    // shortcut is reached.
    if (obj == null || !obj.getClass().equals(TexturePlayerIds.class)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    TexturePlayerIds that = (TexturePlayerIds) obj;
    return LongUtils.equal(playerId, that.playerId)
        && LongUtils.equal(textureId, that.textureId);
  }

  @Override
  public final int hashCode() {
    // The class hash seeds a 31-based fold of playerId and then textureId, so swapping the two ids
    // generally changes the hash.
    return (TexturePlayerIds.class.hashCode() * 31
        + LongUtils.hash(playerId)) * 31
        + LongUtils.hash(textureId);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("TexturePlayerIds(playerId=");
    sb.append(playerId);
    sb.append(", textureId=");
    return TextBuilder.finishLong(sb, textureId, ")");
  }
}
