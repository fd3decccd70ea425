package pl.ixranix.pomost.module.system.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Holds the spreadsheet of streets sent for import.
 */
public class ImportUliceForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private FormFile file;

	/**
	 * The upload is cleared only when isMutable() holds; otherwise the file bound earlier stays on
	 * the form.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		if (isMutable()) {
			file = null;
		}
	}

	public FormFile getFile() {
		return file;
	}

	public void setFile(FormFile file) {
		this.file = file;
	}
}
