package pl.ixranix.piecza.utils;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * JSP tag that prints a LocalDate using the given DateTimeFormatter pattern. Both attributes must
 * be set; a null date or pattern fails in doTag.
 */
public class FormatLocalDate extends SimpleTagSupport {

	private String pattern;
	private LocalDate data;

	@Override
	public void doTag() throws JspException, IOException {
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);

		String _data = data.format(formatter);

		JspWriter out = getJspContext().getOut();

		// println also writes a line separator after the date.
		out.println(_data);
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public void setData(LocalDate data) {
		this.data = data;
	}

}
