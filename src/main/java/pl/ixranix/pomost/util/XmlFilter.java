package pl.ixranix.pomost.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Akceptuje tylko pliki, ktorych nazwa konczy sie na .xml
 *
 */
class XmlFilter implements FilenameFilter {
	
	@Override
	public boolean accept(File dir, String name) {
		boolean ok = false;
		if (name != null) {
			// The match is case-sensitive, so ".XML" is rejected. A null name is also rejected.
			if (name.endsWith(".xml")) {
				ok = true;
			} else {
				ok = false;
			}
		}
		return ok;
	}
}
