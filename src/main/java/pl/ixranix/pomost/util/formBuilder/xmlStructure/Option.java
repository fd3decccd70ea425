package pl.ixranix.pomost.util.formBuilder.xmlStructure;

/**
 * One choice of a list parameter: the value sent with the form and the name shown, read from an
 * option element of the form definition or from a LABEL/VALUE query.
 */
public class Option {
	/**
	 * May be null; FormBuilder then shows the value as the label.
	 */
	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
