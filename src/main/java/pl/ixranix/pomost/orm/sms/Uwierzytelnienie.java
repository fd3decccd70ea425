package pl.ixranix.pomost.orm.sms;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

/**
 * Credentials for the SMS gateway. WyslijSMSService tries them in this order: OAuth token, login
 * with MD5 password, login with plain password.
 */
@Entity
@Table(name = "SMS_UWIERZYTELNIENIE")
@EntityTypeFormatterEntityAnnotation
public class Uwierzytelnienie implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1: each row takes its id directly from GEN_SMS_UWIERZYTELNIENIE_ID.
	 */
	@Id
	@Basic
	@EntityTypeConverterID
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SMS_UWIERZYTELNIENIE_ID")
	@SequenceGenerator(name = "GEN_SMS_UWIERZYTELNIENIE_ID", sequenceName = "GEN_SMS_UWIERZYTELNIENIE_ID", allocationSize = 1)
	private Long id;

	@Column(name = "NAZWA", length = 100)
	private String nazwa;

	@Column(name = "LOGIN", length = 100)
	private String login;

	@Column(name = "HASLO", length = 100)
	private String haslo;

	/**
	 * 32 characters is exactly an MD5 digest written as hex: 16 bytes, two digits each.
	 */
	@Column(name = "MD5_PASSWORD", length = 32)
	private String md5Password;

	/**
	 * At most 200 characters; a longer token does not fit the column.
	 */
	@Column(name = "OAUTH_TOKEN", length = 200)
	private String oAuthToken;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getHaslo() {
		return haslo;
	}

	public void setHaslo(String haslo) {
		this.haslo = haslo;
	}

	public String getMd5Password() {
		return md5Password;
	}

	public void setMd5Password(String md5Password) {
		this.md5Password = md5Password;
	}

	/**
	 * getoAuthToken and setoAuthToken give the JavaBeans property name oAuthToken; renaming them
	 * to getOAuthToken would change the property to OAuthToken and break bean-based binding.
	 */
	public String getoAuthToken() {
		return oAuthToken;
	}

	public void setoAuthToken(String oAuthToken) {
		this.oAuthToken = oAuthToken;
	}
}
