/*
 * Variant-dispatched single-argument function: the int fixed at construction picks one switch case
 * in invoke, and each case casts the argument to the type it expects, so a mismatched argument
 * fails with ClassCastException. Cases 0 and 1 build Organization and LabeledUrl objects from
 * JSON-style maps, parsing nested label and metadata maps through FunctionRef wrappers. Cases 20
 * to 28 read the metadata value off contact properties. The remaining cases cover string checks,
 * logging of failed outcomes and small conversions, and any variant above 28 falls to the default,
 * which reads a Note's value.
 */
package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.Objects;

public final class ContactJsonFunction implements ValueFunction {
  public final int variant;

  public ContactJsonFunction(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object p) {
    switch (this.variant) {
      case 0: {
        Map map = (Map) p;
        // getClass() throws NullPointerException for a null map before any lookup.
        map.getClass();
        Object obj = map.get("name");
        // Each optional field is kept only when the map holds a String under that key; a missing
        // key or any other type yields null rather than an error.
        String name = obj instanceof String ? (String) obj : null;
        Object obj2 = map.get("jobTitle");
        String jobTitle = obj2 instanceof String ? (String) obj2 : null;
        Object obj3 = map.get("departmentName");
        String departmentName = obj3 instanceof String ? (String) obj3 : null;
        Object obj4 = map.get("phoneticName");
        String phoneticName = obj4 instanceof String ? (String) obj4 : null;
        Object obj5 = map.get("jobDescription");
        String jobDescription = obj5 instanceof String ? (String) obj5 : null;
        Object obj6 = map.get("symbol");
        String symbol = obj6 instanceof String ? (String) obj6 : null;
        Object obj7 = map.get("officeLocation");
        String officeLocation = obj7 instanceof String ? (String) obj7 : null;
        PropertyMetadataCompanion companion = PropertyMetadata.companion;
        FunctionRef metadataParser = new FunctionRef(1, companion, PropertyMetadataCompanion.class, "fromJson", "fromJson(Ljava/util/Map;)Lco/quis/flutter_contacts/crud/models/properties/PropertyMetadata;", 0, 11);
        Object metaObj = map.get("metadata");
        Map metaMap = metaObj instanceof Map ? (Map) metaObj : null;
        // Metadata is parsed only when the metadata entry is itself a Map; otherwise the
        // Organization gets null metadata.
        PropertyMetadata metadata = metaMap != null ? (PropertyMetadata) metadataParser.invoke(metaMap) : null;
        return new Organization(name, jobTitle, departmentName, phoneticName, jobDescription, symbol, officeLocation, metadata);
      }
      case 1: {
        Map map = (Map) p;
        map.getClass();
        Object urlObj = map.get("url");
         // Unlike the optional fields, url is required: a missing entry makes getClass() throw
         // NullPointerException, and a non-String value fails the cast.
         urlObj.getClass();
         String url = (String) urlObj;
        LabelCompanion companion = Label.companion;
        FunctionRef labelParser = new FunctionRef(1, companion, LabelCompanion.class, "fromJson", "fromJson(Ljava/util/Map;)Lco/quis/flutter_contacts/crud/models/labels/Label;", 0, 20);
        Object labelObj = map.get("label");
        Map labelMap = labelObj instanceof Map ? (Map) labelObj : null;
        LabeledUrl result = null;
        // A LabeledUrl is built only when label is a Map; metadata stays optional, as in case 0.
        if (labelMap != null) {
           Label label = (Label) labelParser.invoke(labelMap);
           PropertyMetadataCompanion metaCompanion = PropertyMetadata.companion;
           FunctionRef metadataParser = new FunctionRef(1, metaCompanion, PropertyMetadataCompanion.class, "fromJson", "fromJson(Ljava/util/Map;)Lco/quis/flutter_contacts/crud/models/properties/PropertyMetadata;", 0, 21);
           Object metaObj = map.get("metadata");
           Map metaMap = metaObj instanceof Map ? (Map) metaObj : null;
           PropertyMetadata metadata = metaMap != null ? (PropertyMetadata) metadataParser.invoke(metaMap) : null;
           result = new LabeledUrl(url, label, metadata);
        } else {
           String missing = "label";
           // Without a label map, the missing key is reported through Errors.report and, if that
           // call returns, the method yields null.
           Errors.report("Missing ".concat(missing));
        }
        return result;
      }
      case 2: {
        TextProperty p0 = (TextProperty) p;
         p0.getClass();
        String valueStr = p0.value;
         // Yields Boolean true for any non-empty value; a null value throws NullPointerException.
         boolean nonEmpty = valueStr.length() > 0;
        return nonEmpty;
      }
      case 3: {
        String p0 = (String) p;
         p0.getClass();
         // Cases 3 to 7, 10, 12, 16 and 17 reject a null argument and otherwise return the literal
         // "?" whatever the input.
         return "?";
      }
      case 4: {
        String p0 = (String) p;
         p0.getClass();
         return "?";
      }
      case 5: {
        String p0 = (String) p;
         p0.getClass();
         return "?";
      }
      case 6: {
        String p0 = (String) p;
         p0.getClass();
         return "?";
      }
      case 7: {
        String p0 = (String) p;
         p0.getClass();
         return "?";
      }
      case 8: {
        Result pResult = (Result) p;
        // Passes a Success through unchanged and maps every other Result, including null, to null.
        return pResult instanceof Success ? pResult : null;
      }
      case 9: {
        int p0 = (Integer) p;
        // True when the value is one less than a multiple of 100: 99 and 199 pass, 100 does not;
        // -1 gives 0 % 100 == 0 and also passes.
        boolean isAligned = (p0 + 1) % 100 == 0;
        return isAligned;
      }
      case 10: {
        Long p0 = (Long) p;
         p0.getClass();
         return "?";
      }
      case 11: {
      	 // Arrays are joined through ArrayUtils.joinToString with a fresh variant-11 instance, the
      	 // same case that turns non-array values into text with String.valueOf, which gives "null"
      	 // for null.
      	 if (p instanceof Object[]) {
            Object[] multiArrObj = (Object[]) p;
            return ArrayUtils.joinToString(multiArrObj, new ContactJsonFunction(11), 25);
         } else {
            return String.valueOf(p);
         }
      }
      case 12: {
        String p0 = (String) p;
         p0.getClass();
         return "?";
      }
      case 13: {
        Outcome p0 = (Outcome) p;
        // Only a failed Outcome is logged; requireNonNull makes a failed outcome that has no error
        // throw instead of logging. The result is null either way.
        if (p0.failed) {
           Throwable err = p0.error;
           Objects.requireNonNull(err);
           Logs.log("DeviceOrientationManager.onDeviceOrientationChanged", err);
        }
        return null;
      }
      case 14: {
        Throwable p0 = (Throwable) p;
        UnitValue result = UnitValue.INSTANCE;
        // Whatever Throwable arrives, the result is UnitValue.INSTANCE; the debug line is written
        // only when the CXCP tag is loggable.
        if (Logging.isLoggable("CXCP")) {
           Log.d("CXCP", "setTorchIfRequired: torch control completed");
        }
        return result;
      }
      case 15: {
        Throwable p0 = (Throwable) p;
        UnitValue result = UnitValue.INSTANCE;
        if (Logging.isLoggable("CXCP")) {
           Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
        }
        return result;
      }
      case 16: {
        String p0 = (String) p;
         p0.getClass();
         return "?";
      }
      case 17: {
        String p0 = (String) p;
         p0.getClass();
         return "?";
      }
      case 18: {
        Outcome p0 = (Outcome) p;
        if (p0.failed) {
           Throwable perr = p0.error;
           Objects.requireNonNull(perr);
           Logs.log("Observer.onChanged", perr);
        }
        return null;
      }
      case 19: {
        Void pVoid = (Void) p;
        // Ignores its argument and always returns the shared Done.instance.
        return Done.instance;
      }
      case 20: {
        PhoneNumber phone = (PhoneNumber) p;
         phone.getClass();
        PropertyMetadata meta = phone.metadata;
        // Cases 20 to 28 share one pattern: null-check the property, then return its metadata's
        // value, or null when the property carries no metadata.
        return meta != null ? meta.value : null;
      }
      case 21: {
        PostalAddress address = (PostalAddress) p;
         address.getClass();
        PropertyMetadata meta = address.metadata;
        return meta != null ? meta.value : null;
      }
      case 22: {
        Organization org = (Organization) p;
         org.getClass();
        PropertyMetadata meta = org.metadata;
        return meta != null ? meta.value : null;
      }
      case 23: {
        Note note = (Note) p;
         note.getClass();
        PropertyMetadata meta = note.metadata;
        return meta != null ? meta.value : null;
      }
      case 24: {
        Nickname nick = (Nickname) p;
         nick.getClass();
        PropertyMetadata meta = nick.metadata;
        return meta != null ? meta.value : null;
      }
      case 25: {
        Relation rel = (Relation) p;
         rel.getClass();
        PropertyMetadata meta = rel.metadata;
        return meta != null ? meta.value : null;
      }
      case 26: {
        TextProperty text = (TextProperty) p;
         text.getClass();
        PropertyMetadata meta = text.metadata;
        return meta != null ? meta.value : null;
      }
      case 27: {
        LabeledUrl url = (LabeledUrl) p;
         url.getClass();
        PropertyMetadata meta = url.metadata;
        return meta != null ? meta.value : null;
      }
      case 28: {
        ExtraProperty extra = (ExtraProperty) p;
         extra.getClass();
        PropertyMetadata meta = extra.metadata;
        return meta != null ? meta.value : null;
      }
      default: {
        // Reached by every variant outside 0 to 28; returns the Note's value as is, which may be
        // null.
        Note note = (Note) p;
         note.getClass();
        String val = note.value;
        return val;
      }
    }
  }

  public ContactJsonFunction(Logs logs, int variant) {
    this.variant = variant;
  }
}
