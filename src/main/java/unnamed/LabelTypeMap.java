/*
 * Static tables between label names and numeric type ids, with resolveLabel turning a type name
 * into a LabelEntry.
 */
package unnamed;

import java.util.Map;

public abstract class LabelTypeMap {
  public static final Map idToName = MapUtils.toMap(new LabelEntry[] {
      new LabelEntry(1, "home"), new LabelEntry(2, "work"), new LabelEntry(3, "other")
  });

  public static final Map nameToId = MapUtils.toMap(new LabelEntry[] {
      new LabelEntry("home", 1),
      new LabelEntry("work", 2),
      new LabelEntry("other", 3),
      new LabelEntry("custom", 0)
  });

  public static LabelEntry resolveLabel(String type, String customLabel) {
    type.getClass();
    Integer labelId = (Integer) LabelTypeMap.nameToId.get(type);
    int typeId = labelId != null ? labelId : 0;
    // Known names get their id and an empty label; unknown names and "custom" get id 0 with the
    // custom label or, if that is null, the type name: "work" gives (2, ""), "pager" with no
    // custom label gives (0, "pager").
    return new LabelEntry(typeId, typeId == 0 ? (customLabel != null ? customLabel : type) : "");
  }
}
