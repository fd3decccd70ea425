package pl.ixranix.pomost.util.formBuilder.xmlStructure;

import java.util.ArrayList;
import java.util.List;

/**
 * A compound choice of a parameter: the query text sent with the form, the description shown, and
 * the parameters the user fills for it, read from a complexOption element of the form definition.
 */
public class ComplexOption {
	private String content;
	private String description;
	/**
	 * Holds ComplexParameter objects, as FormBuilder casts them. It starts empty, and buildComplex
	 * calls size() on it, so it must not be set to null.
	 */
	private List complexParameters = new ArrayList();

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List getComplexParameters() {
		return complexParameters;
	}

	/**
	 * Stores the given list itself; later changes to it show here.
	 */
	public void setComplexParameters(List complexParameters) {
		this.complexParameters = complexParameters;
	}
}
