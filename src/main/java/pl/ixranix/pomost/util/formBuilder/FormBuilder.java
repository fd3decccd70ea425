package pl.ixranix.pomost.util.formBuilder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.ComplexOption;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.ComplexParameter;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Option;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Parameter;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Queries;
import pl.ixranix.pomost.util.formBuilder.xmlStructure.Query;

/**
 * Builds a Velocity template (.vm) of the input form for the first query of the given Queries. All
 * the work happens in the constructor; saveToFile only joins and writes the four buffers.
 */
public class FormBuilder {
	
	private Queries queries;
	
	/**
	 * The main form posts to buildQuery with reqCode buildQuery. The subquery forms of complex
	 * options post to getOptions with reqCode getOptions.
	 */
	public final static String ALTERNATE_ACTION = "getOptions";
	public final static String ACTION = "buildQuery";
	public final static String EXECUTE = "buildQuery";
	public final static String ALTERNATE_EXECUTE = "getOptions";
	public final static String FORM_NAME = "QueryForm";
	public final static String BR = "<br />";
	public final static String HTML = "<html>";
	public final static String HTML_CLOSE = "</html>";
	public final static String HEAD = "<head>";
	public final static String HEAD_CLOSE = "</head>";
	public final static String STYLESHEET = "<link rel='stylesheet' TYPE='text/css' HREF='css/dp.css'/>";
	public final static String BODY = "<body>";
	public final static String BODY_CLOSE = "</body>";	
	public final static String FORM_CLOSE = "</form>";
	public final static String SELECT_CLOSE = "</select>";
	public final static String OPTION_CLOSE = "</option>";
	public final static String TABLE = "<table class='list'>";
	public final static String TABLE_CLOSE = "</table>";
	public final static String THEAD = "<thead>";
	public final static String THEAD_CLOSE = "</thead>";
	public final static String TBODY = "<tbody>";
	public final static String TBODY_CLOSE = "</tbody>";
	public final static String TR = "<tr>";
	public final static String TR_CLOSE = "</tr>";
	public final static String TD = "<td>";
	public final static String TD_CLOSE = "</td>";
	public final static String TH = "<th>";
	public final static String TH_CLOSE = "</th>";
	public final static String CAPTION = "<caption>";
	public final static String CAPTION_CLOSE = "</caption>";
	public final static String TEXT = "text";
	public final static String SELECT = "select";
	public final static String ENTER = "\n";
	public final static String DIV = "<div align='center'>";
	public final static String DIV_CLOSE = "</div>";
	public final static String STRING = "string";
	public final static String INTEGER = "integer";
	public final static String LONG = "long";
	public final static String FLOAT = "float";
	public final static String DOUBLE = "double";
	public final static String DATE = "date";	
	/**
	 * Link back to the query list; Velocity resolves the $link reference when the template is
	 * rendered.
	 */
	public final static String BACK = "<a href='$link.setAction('buildForm').addQueryData('reqCode','showQueryList')' class='linkReturn'>Lista zapytań</a>";
			
	/**
	 * The subquery forms are met while the main form is being built. Separate buffers let them be
	 * written before the main form rather than inside it.
	 */
	private StringBuffer velocityBuffer = new StringBuffer();
	private StringBuffer complexBuffer = new StringBuffer();
	private StringBuffer headerBuffer = new StringBuffer();
	private StringBuffer footerBuffer = new StringBuffer();
	
	//symulacja cudzyslowia w hiddenQuery
	public final static String QUOTE = "!quote!";
	
	//zmienne do zmeinnych formularzy
	private String id = "calendarId";
	/**
	 * These counters are shared by the main and subquery forms, so every input and calendar id is
	 * unique across the page. textIdIndex grows with each text input, calId with each date input.
	 */
	private int calId = 0;
	private String textId = "inputTextId";
	private int textIdIndex = 0;
	
	/**
	 * Creates the cal popup that getCalendar uses and the getElement helper it calls. The page
	 * must also supply CalendarPopup.
	 */
	public final static String SCRIPT = 
		  "<script language='JavaScript' id='jscal'>" + ENTER
		+ "var cal = new CalendarPopup();" + ENTER
		+ "cal.showNavigationDropdowns();" + ENTER
		+ "function getElement(id) {" + ENTER
		+ "var element = document.getElementById(id);" + ENTER
		+ "return element;" + ENTER
		+ "}" + ENTER
		+ "</script>" + ENTER;
	
	
	/**
	 * Queries must hold at least one query element, or get(0) in buildBody throws. Calling the
	 * build methods again appends a second copy.
	 */
	public FormBuilder (Queries queries){
		this.queries = queries;

		buildHeader();
		buildBody();
		buildFooter();
	}
	
	/**
	 * With "/" as the separator, "raport" gives "/velocity/zapytania/raport.vm".
	 */
	public static String getRelativePath (String fileName) {
		StringBuffer buffer = new StringBuffer();
		
		buffer.append (File.separator);
		buffer.append ("velocity");
		buffer.append (File.separator);
		buffer.append ("zapytania");
		buffer.append (File.separator);
		buffer.append (fileName);
		buffer.append (".vm");
		
		return buffer.toString();
	}
	
	/**
	 * Opens the option tag only; the caller appends the label and OPTION_CLOSE. The value goes in
	 * as given, between single quotes.
	 */
	public String getOption (String value) {
		return new StringBuilder()
			.append("<option value='")
			.append(value)
			.append("'>")
			.toString();
	}
	
	/**
	 * For the main form the action becomes '$link.setAction('buildQuery').addQueryData('reqCode',
	 * 'buildQuery')'. Velocity turns it into the address before the browser sees the nested
	 * quotes.
	 */
	public String getHtmlForm (String formName, String action, String execute) {
		return new StringBuilder()
		.append("<form name='")
		.append (formName)
		.append ("' action='$link.setAction('")
		.append (action)
		.append("').addQueryData('reqCode', '")
		.append (execute)
		.append ("')' method='post'>")
		.toString();		
	}
	
	public String getSelect (String selectName) {
		return new StringBuilder()
		.append("<select name='")
		.append (selectName)
		.append("'>")
		.toString();		
	}
	
	public String getInputSubmit (String inputSubmitValue) {
		return new StringBuilder()
		.append("<input type='submit' value='")
		.append (inputSubmitValue)
		.append("' class='submit'/>")
		.toString();
	}
	
	public String getInputSubmitAlternate (String inputSubmitValue) {
		return new StringBuilder()
		.append("<input type='submit' value='")
		.append (inputSubmitValue)
		.append("' target='MainQuery' onclick=\"window.open('velocity/zapytania/iframe.vm', 'Nowe_okno');\"/>")
		.toString();
	}
	
	/**
	 * Every text input gets the class 'required'.
	 */
	public String getInputText (String inputTextName, String defaultValue, String id) {
		return new StringBuilder()
		.append("<input type='text' name='")
		.append (inputTextName)
		.append("' class='required' value='")
		.append (defaultValue)
		.append("' id='")
		.append(id)
		.append ("'/>")
		.toString();
	}
	
	/**
	 * The value attribute is in double quotes, so each double quote of the query becomes the QUOTE
	 * marker and cannot end the attribute early. The marker holds no $ or backslash, so replaceAll
	 * inserts it literally. A null query throws.
	 */
	public String getHiddenQuery (String query) {
		String s = query.replaceAll("\"", QUOTE);
		return new StringBuilder()
		.append("<input type='hidden' name='parameter(0)' value=\"")
		.append (s)
		.append("\"/> ")
		.toString();
	}
	
	/**
	 * Tells getOptions for which parameter position the subquery was run.
	 */
	public String getHiddenPosition (int pos) {
		return new StringBuilder()
		.append("<input type='hidden' name='position' value='")
		.append (pos)
		.append("'/> ")
		.toString();
	}
	
	/**
	 * type(n) pairs with parameter(n) from getName, so a value and its declared type travel under
	 * the same index.
	 */
	public String getHiddenType (int pos, String type) {
		return new StringBuilder()
		.append("<input type='hidden' name='type(")
		.append(pos)
		.append (")' value='")
		.append (type)
		.append("'/> ")
		.toString();
	}
	
	/**
	 * 3 gives "parameter(3)". parameter(0) carries the query text (getHiddenQuery), so a parameter
	 * at position 0 would share its name.
	 */
	public String getName (int pos) {
		return new StringBuilder()
		.append("parameter(")
		.append (pos)
		.append(")")
		.toString();
	}
	
	/**
	 * elName must be a bracketed argument list, e.g. "('inputTextId0')", which makes
	 * getElement('inputTextId0'). The anchor's own id tells the popup where to open. The picked
	 * date comes back as yyyy-MM-dd.
	 */
	public String getCalendar (String id,String elName) {
		return new StringBuilder()
		.append("<a id='")
		.append (id)
		.append("' name='")
		.append (id)
		.append("' onclick=\"cal.select(getElement")
		.append (elName)
		.append(",'")
		.append (id)
		.append ("','yyyy-MM-dd'); return false;\" href='#'> \n")
		.append("<img src='$request.contextPath/img/skin1/ico/calendar.jpg' border='0' valign='middle'/> \n")
		.append("</a> \n")
		.toString();			
	}
	
	public void buildHeader () {
		headerBuffer.append(HTML);
		headerBuffer.append(ENTER);
		headerBuffer.append(BODY);
		headerBuffer.append(ENTER);
		headerBuffer.append(HEAD);
		headerBuffer.append(HEAD);
		headerBuffer.append(ENTER);
		headerBuffer.append(STYLESHEET);
		headerBuffer.append(ENTER);
		headerBuffer.append(SCRIPT);
		headerBuffer.append(HEAD_CLOSE);
		headerBuffer.append(ENTER);		
		headerBuffer.append(BR);
		headerBuffer.append(ENTER);
		headerBuffer.append(BACK);
		headerBuffer.append(ENTER);
		headerBuffer.append(BR);
		headerBuffer.append(BR);
		headerBuffer.append(ENTER);		
	}
	
	/**
	 * Only the first query is used. Each parameter gives one row: html "text" gives an input, and
	 * "select" gives a list followed by its subquery forms. Any other html value leaves the value
	 * cell empty.
	 */
	public void buildBody () {
		velocityBuffer.append(ENTER);
		velocityBuffer.append(getHtmlForm(FORM_NAME, ACTION, EXECUTE));	
		velocityBuffer.append(ENTER);
		velocityBuffer.append(DIV);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(TABLE);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(HEAD);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(STYLESHEET);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(HEAD_CLOSE);
		
		Query query = (Query) queries.getQueryElements().get(0);
		
		velocityBuffer.append(CAPTION);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(query.getElementDescription());
		velocityBuffer.append(CAPTION_CLOSE);	
		velocityBuffer.append(ENTER);
		velocityBuffer.append(getHiddenQuery(query.getElementContent()));
		velocityBuffer.append(ENTER);
		velocityBuffer.append(THEAD);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(TR);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(TH);
		velocityBuffer.append(ENTER);
		velocityBuffer.append("Nazwa:");
		velocityBuffer.append(ENTER);
		velocityBuffer.append(TH_CLOSE);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(TH);
		velocityBuffer.append(ENTER);
		velocityBuffer.append("Wartość:");
		velocityBuffer.append(ENTER);
		velocityBuffer.append(TH_CLOSE);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(TR_CLOSE);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(THEAD_CLOSE);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(TBODY);
		velocityBuffer.append(ENTER);
					
		// getAttributeHtml and getAttributeType are compared without a null check, so both must be
		// set on every parameter.
		Iterator iter = query.getParameterElements().iterator();
		while (iter.hasNext()){						
			Parameter par = (Parameter) iter.next();			
											
			velocityBuffer.append(TR);
			velocityBuffer.append(ENTER);
			velocityBuffer.append(TD);
			velocityBuffer.append(ENTER);
			velocityBuffer.append(par.getAttributePosition()+". ");
			velocityBuffer.append(ENTER);
			velocityBuffer.append (par.getAttributeName());
			velocityBuffer.append(ENTER);
			velocityBuffer.append(TD_CLOSE);
			velocityBuffer.append(ENTER);
			velocityBuffer.append(TD);
			velocityBuffer.append(ENTER);
								
			if (par.getAttributeHtml().equalsIgnoreCase(TEXT)) {
				int pos = par.getAttributePosition();
				// Taken before textIdIndex grows, so the calendar below points at this input.
				String tmpTextId = textId + textIdIndex;
				
				if (par.getAttributeType().equalsIgnoreCase (DATE)) {
					
					// A date default is kept only if DateUtils.isDate accepts it; otherwise the
					// field starts empty.
					if (DateUtils.isDate(par.getAttributeDefaultValue())){
						velocityBuffer.append(getInputText(getName(pos), par.getAttributeDefaultValue(), textId+textIdIndex));
						} else {
						velocityBuffer.append(getInputText(getName(pos), "", textId+textIdIndex));
						}
					} else {
					velocityBuffer.append(getInputText(getName(pos), par.getAttributeDefaultValue(), textId+textIdIndex));
					}
				
				textIdIndex++;				
				velocityBuffer.append(ENTER);
				velocityBuffer.append(getHiddenType(pos,par.getAttributeType()));
				if (par.getAttributeType().equalsIgnoreCase (DATE)) {
					// calId and textIdIndex grow separately, so calendarId0 may belong to
					// inputTextId3.
					velocityBuffer.append(getCalendar(id+calId, "('"+tmpTextId+"')"));
					calId++;
					}	
				velocityBuffer.append(ENTER);
								
				}
			//Option name = value
			if (par.getAttributeHtml().equalsIgnoreCase(SELECT)) {				
				int pos = par.getAttributePosition();
				velocityBuffer.append(getSelect(getName(pos)));
				velocityBuffer.append(ENTER);
				
				Set options = par.getOptionElements();
				Iterator it = options.iterator();
				while (it.hasNext()){
					Option option = (Option) it.next();
					velocityBuffer.append(getOption(option.getValue()));
					velocityBuffer.append(ENTER);
					// Without a name, the value is also the label.
					if (option.getName() == null) {
						velocityBuffer.append(option.getValue());			
						} else {
						velocityBuffer.append(option.getName());	
						}
					velocityBuffer.append(ENTER);
					velocityBuffer.append(OPTION_CLOSE);
					velocityBuffer.append(ENTER);
					}
				// Each complex option goes to complexBuffer as a separate form, not into this
				// select.
				List complexOptions = par.getComplexOptionElements();
				
				Iterator complexIter = complexOptions.iterator();
				
				while (complexIter.hasNext()){
					ComplexOption complexOption = (ComplexOption) complexIter.next();
					buildComplex (complexOption, par.getAttributePosition());
					}

				velocityBuffer.append(SELECT_CLOSE);
				velocityBuffer.append(ENTER);
				velocityBuffer.append(getHiddenType(pos, par.getAttributeType()));
				velocityBuffer.append(ENTER);
				}
					
			velocityBuffer.append(TD_CLOSE);
			velocityBuffer.append(ENTER);
			velocityBuffer.append(TR_CLOSE);
			velocityBuffer.append(ENTER);	
			}
		velocityBuffer.append(TBODY_CLOSE);
		velocityBuffer.append(ENTER);
		velocityBuffer.append(TABLE_CLOSE);
		velocityBuffer.append(ENTER);			
		velocityBuffer.append(getInputSubmit("Wykonaj"));
		velocityBuffer.append(ENTER);
	}

	public void buildFooter () {		
		footerBuffer.append(DIV_CLOSE);
		footerBuffer.append(ENTER);
		footerBuffer.append(FORM_CLOSE);
		footerBuffer.append(ENTER);
		footerBuffer.append(BODY_CLOSE);
		footerBuffer.append(ENTER);
		footerBuffer.append(HTML_CLOSE);
		footerBuffer.append(ENTER);
	}
	
	/**
	 * position is the position of the select parameter the option belongs to; it is sent as the
	 * hidden position field.
	 */
	public void buildComplex (ComplexOption complexOption, int position) {
		
		complexBuffer.append(getHtmlForm(FORM_NAME, ALTERNATE_ACTION, ALTERNATE_EXECUTE));
		complexBuffer.append(ENTER);
		complexBuffer.append(getHiddenQuery(complexOption.getContent()));
		complexBuffer.append(ENTER);
		complexBuffer.append(getHiddenPosition(position));
		complexBuffer.append(DIV);
		complexBuffer.append(ENTER);
		complexBuffer.append(TABLE);
		complexBuffer.append(ENTER);
		complexBuffer.append(CAPTION);
		complexBuffer.append(ENTER);
		complexBuffer.append(complexOption.getDescription());
		complexBuffer.append(CAPTION_CLOSE);
		complexBuffer.append(ENTER);				
		
		// With no parameters, the table holds only its caption.
		if (complexOption.getComplexParameters().size() > 0) {
			complexBuffer.append(THEAD);
			complexBuffer.append(ENTER);
			complexBuffer.append(TR);
			complexBuffer.append(ENTER);
			complexBuffer.append(TH);
			complexBuffer.append(ENTER);
			complexBuffer.append("Nazwa:");
			complexBuffer.append(ENTER);
			complexBuffer.append(TH_CLOSE);
			complexBuffer.append(ENTER);
			complexBuffer.append(TH);
			complexBuffer.append(ENTER);
			complexBuffer.append("Wartość:");
			complexBuffer.append(ENTER);
			complexBuffer.append(TH_CLOSE);
			complexBuffer.append(ENTER);
			complexBuffer.append(TR_CLOSE);
			complexBuffer.append(ENTER);
			complexBuffer.append(THEAD_CLOSE);
			complexBuffer.append(ENTER);
			complexBuffer.append(TBODY);
			complexBuffer.append(ENTER);
		
			Iterator iter = complexOption.getComplexParameters().iterator();
			while (iter.hasNext()){			
				ComplexParameter par = (ComplexParameter) iter.next();
												
				complexBuffer.append(TR);
				complexBuffer.append(ENTER);
				complexBuffer.append(TD);
				complexBuffer.append(ENTER);
				complexBuffer.append(par.getAttributePosition()+". ");
				complexBuffer.append(ENTER);
				complexBuffer.append(par.getAttributeName());
				complexBuffer.append(ENTER);
				complexBuffer.append(TD_CLOSE);
				complexBuffer.append(ENTER);
				complexBuffer.append(TD);
				complexBuffer.append(ENTER);				
				
				if (par.getAttributeHtml().equalsIgnoreCase(TEXT)) {
					int pos = par.getAttributePosition();
					// Uses the same counters as buildBody, so the ids here never repeat those of
					// the main form.
					String tmpTextId = textId + textIdIndex;
					
					if (par.getAttributeType().equalsIgnoreCase (DATE)) {
						
						if (DateUtils.isDate(par.getAttributeDefaultValue())){
							complexBuffer.append(getInputText(getName(pos), par.getAttributeDefaultValue(), textId+textIdIndex));
							} else {
							complexBuffer.append(getInputText(getName(pos), "", textId+textIdIndex));
							}
						} else {
						complexBuffer.append(getInputText(getName(pos), par.getAttributeDefaultValue(), textId+textIdIndex));
						}
					
					textIdIndex++;				
					complexBuffer.append(ENTER);	
					complexBuffer.append(getHiddenType(pos, par.getAttributeType()));
					if (par.getAttributeType().equalsIgnoreCase (DATE)) {
					complexBuffer.append(getCalendar(id+calId, "('"+tmpTextId+"')"));
						calId++;
						}	
					complexBuffer.append(ENTER);
					}
				if (par.getAttributeHtml().equalsIgnoreCase(SELECT)) {
					int pos = par.getAttributePosition();
					complexBuffer.append(getSelect(getName(pos)));
					complexBuffer.append(ENTER);
					Set options = par.getOptionElements();
					Iterator it = options.iterator();
					while (it.hasNext()){
						Option option = (Option) it.next();
						complexBuffer.append(getOption(option.getValue()));
						complexBuffer.append(ENTER);
						if (option.getName() == null) {
							complexBuffer.append(option.getValue());			
							} else {
							complexBuffer.append(option.getName());	
							}
						complexBuffer.append(ENTER);
						complexBuffer.append(OPTION_CLOSE);
						complexBuffer.append(ENTER);
						}
					complexBuffer.append(SELECT_CLOSE);
					complexBuffer.append(ENTER);
					complexBuffer.append(getHiddenType(pos, par.getAttributeType()));
					complexBuffer.append(ENTER);
					}
					
				complexBuffer.append(TD_CLOSE);
				complexBuffer.append(ENTER);
				complexBuffer.append(TR_CLOSE);
				complexBuffer.append(ENTER);	
				}
			complexBuffer.append(TBODY_CLOSE);
			complexBuffer.append(ENTER);
			}
		complexBuffer.append(TABLE_CLOSE);
		complexBuffer.append(ENTER);			
		complexBuffer.append(getInputSubmit("Wykonaj podzapytanie"));
		complexBuffer.append(BR);
		complexBuffer.append(ENTER);
		complexBuffer.append("_______________________________________________________________");
		complexBuffer.append(ENTER);
		complexBuffer.append(BR);
		complexBuffer.append(ENTER);		
		complexBuffer.append(BR);
		complexBuffer.append(ENTER);
		complexBuffer.append(DIV_CLOSE);
		complexBuffer.append(ENTER);
		complexBuffer.append(FORM_CLOSE);

	}
	
	/**
	 * Order: header, subquery forms, main form, footer; the footer closes the div and form opened
	 * by buildBody. FileWriter replaces an existing file and writes in the platform default
	 * charset. The buffers are kept, so saving again writes the same text.
	 */
	public void saveToFile (String path) throws IOException {	
		FileWriter fw = new FileWriter(path);
		StringBuffer buffer = new StringBuffer();
			
		buffer.append(headerBuffer);		
		buffer.append(complexBuffer);
		buffer.append(velocityBuffer);	
		buffer.append(footerBuffer);
		
		fw.write(buffer.toString());
		fw.flush();
		fw.close();
	}

}
