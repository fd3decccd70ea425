package pl.ixranix.pomost.module.system.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Powiat;

/**
 * Form for importing a powiat document through a file upload.
 */
public class PowiatForm extends MutableValidatorForm
{

	private Powiat powiat;
	private String xmlDocPath;
	private FormFile uploadFile;
        
	public FormFile getUploadFile()
	{
		return uploadFile;
	}

	public void setUploadFile(FormFile uploadFile)
	{
		this.uploadFile = uploadFile;
	}

	/**
	 * Only the uploaded file is dropped, and it is dropped whether or not the form is mutable.
	 * powiat and xmlDocPath outlive the request.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		this.uploadFile = null;
	}

	public String getXmlDocPath()
	{
		return xmlDocPath;
	}

	public void setXmlDocPath(String xmlDocPath)
	{
		this.xmlDocPath = xmlDocPath;
	}

	public Powiat getPowiat()
	{
		return powiat;
	}

	public void setPowiat(Powiat powiat)
	{
		this.powiat = powiat;
	}
}
