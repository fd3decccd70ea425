package pl.ixranix.pomost.util.formBuilder.xmlStructure;

/**
 * XML element and attribute names used when reading the form structure; changing a value changes
 * which tags are matched.
 */
public class Constants {
	 /**
	  * The nesting shown by indentation mirrors the expected element tree.
	  */
	 public static final String ELEMENT_QUERIES = "queries";
	  public static final String ELEMENT_QUERY = "query";
	   public static final String ELEMENT_CONTENT = "content";
	     public static final String ELEMENT_DESCRIPTION = "description";
	   	public static final String ELEMENT_PARAMETERS = "parameters";
	   	  public static final String ELEMENT_PARAMETER = "parameter";
	   	  	public static final String ELEMENT_OPTION = "option";
	   	  	public static final String ELEMENT_COMPLEX_OPTION = "complexOption";
	  public static final String ELEMENT_COMPLEX_PARAMETERS = "complexParameters";
	  	public static final String ELEMENT_COMPLEX_PARAMETER = "complexParameter";

	  		
	   //attrybuty
	   public static final String ATTRIBUTE_NAME = "name";
	   public static final String ATTRIBUTE_DESC = "desc";
	   public static final String ATTRIBUTE_TYPE = "type";
	   public static final String ATTRIBUTE_HTML = "html";
	   public static final String ATTRIBUTE_POSITION = "position";
	   public static final String ATTRIBUTE_DEFAULT_VALUE = "defaultValue";
	   public static final String ATTRIBUTE_VALUE = "value";

}
