package pl.ixranix.pomost.util.formBuilder.xmlStructure;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the parsed structure, holding query objects in document order.
 */
public class Queries {
	private List queryElements = new ArrayList();

	public List getQueryElements() {
		return queryElements;
	}

	public void setQueryElements(List queryElements) {
		this.queryElements = queryElements;
	}
	
	
}
