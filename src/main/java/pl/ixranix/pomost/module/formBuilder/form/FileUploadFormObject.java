package pl.ixranix.pomost.module.formBuilder.form;

public class FileUploadFormObject {

  /**
   * Copies only uploadFile and returns target so calls can be chained.
   */
  public static FileUploadForm assign(FileUploadForm target, FileUploadForm source) {
    target.setUploadFile(source.getUploadFile());
    return target;
  }

}
