package pl.ixranix.pomost.util.formBuilder.xmlStructure;

import java.util.ArrayList;
import java.util.List;

/**
 * One query: its parameter list in document order plus content and description text.
 */
public class Query {
	/**
	 * Never null unless the setter is given null.
	 */
	private List parameterElements = new ArrayList();
	private String elementContent;
	private String elementDescription;
	
	public List getParameterElements() {
		return parameterElements;
	}

	public void setParameterElements(List parameterElements) {
		this.parameterElements = parameterElements;
	}

	public String getElementContent() {
		return elementContent;
	}

	public void setElementContent(String elementContent) {
		this.elementContent = elementContent;
	}

	public String getElementDescription() {
		return elementDescription;
	}

	public void setElementDescription(String elementDescription) {
		this.elementDescription = elementDescription;
	}
	
	
}
