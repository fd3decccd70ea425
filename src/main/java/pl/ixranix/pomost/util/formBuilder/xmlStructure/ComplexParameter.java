package pl.ixranix.pomost.util.formBuilder.xmlStructure;

import java.util.HashSet;
import java.util.Set;

/**
 * One parsed complex parameter element; fields mirror the attribute names in Constants.
 */
public class ComplexParameter {
 	private String attributeName;
	private String attributeType;
	private String attributeHtml;
	private int attributePosition;
	private String attributeDefaultValue;
	/**
	 * The set starts empty and is replaced, not copied, by the setter, so callers share it.
	 */
	private Set optionElements = new HashSet();
	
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
	
	
}
