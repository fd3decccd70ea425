package pl.ixranix.pomost.util.formBuilder.xmlStructure;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One parsed parameter element; simple options go in an unordered set, complex options in a list
 * that keeps insertion order.
 */
public class Parameter {
	private String attributeName;
	private String attributeType;
	private String attributeHtml;
	private int attributePosition;
	private String attributeDefaultValue;
	/**
	 * Starts empty, so callers may add to it without a null check; the setter replaces the
	 * instance.
	 */
	private Set optionElements = new HashSet();
	/**
	 * A list, not a set, so duplicates and document order are kept.
	 */
	private List complexOptionElements = new ArrayList();
	
	public String getAttributeDefaultValue() {
		return attributeDefaultValue;
	}

	public void setAttributeDefaultValue(String attributeDefaultValue) {
		this.attributeDefaultValue = attributeDefaultValue;
	}

	public String getAttributeHtml() {
		return attributeHtml;
	}

	public void setAttributeHtml(String attributeHtml) {
		this.attributeHtml = attributeHtml;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public int getAttributePosition() {
		return attributePosition;
	}

	public void setAttributePosition(int attributePosition) {
		this.attributePosition = attributePosition;
	}

	public String getAttributeType() {
		return attributeType;
	}

	public void setAttributeType(String attributeType) {
		this.attributeType = attributeType;
	}

	public Set getOptionElements() {
		return optionElements;
	}

	public void setOptionElements(Set optionElements) {
		this.optionElements = optionElements;
	}

	public List getComplexOptionElements() {
		return complexOptionElements;
	}

	public void setComplexOptionElements(List complexOptionElements) {
		this.complexOptionElements = complexOptionElements;
	}
	
	
}
