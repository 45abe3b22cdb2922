/*
 * Answers every SAX entity lookup by passing the public and system ids to XMLHelper.b and
 * returning its InputSource.
 */
package unnamed;

import org.apache.poi.util.XMLHelper;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/** Delegates entity resolution to XMLHelper.
 * @see XMLHelper */
public final class SafeEntityResolver implements EntityResolver {

   @Override
   public final InputSource resolveEntity(String publicId, String systemId) {
      return XMLHelper.b(publicId,systemId);
   }
}
