package pl.ixranix.pomost.module.formBuilder.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Holds the XML file sent from the upload page (form definitions, central dictionaries).
 */
public class FileUploadForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private FormFile uploadFile;

	/**
	 * Resets only while the form is mutable; otherwise the file already held stays through the
	 * reset Struts runs before each request's population.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		if (isMutable()) {
			FileUploadFormObject.assign(this, new FileUploadForm());
		}
	}

	public FormFile getUploadFile() {
		return uploadFile;
	}

	public void setUploadFile(FormFile uploadFile) {
		this.uploadFile = uploadFile;
	}
}
