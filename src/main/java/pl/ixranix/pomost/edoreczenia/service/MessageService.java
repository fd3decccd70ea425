package pl.ixranix.pomost.edoreczenia.service;

import static pl.ixranix.pomost.edoreczenia.model.ParametryWyszukiwaniaAdresataWiadomosci.TypAdresata.INSTYTUCJA;
import static pl.ixranix.pomost.edoreczenia.model.ParametryWyszukiwaniaAdresataWiadomosci.TypAdresata.OSOBA_FIZYCZNA;
import static pl.ixranix.pomost.edoreczenia.model.ParametryWyszukiwaniaAdresataWiadomosci.TypWyszukiwania.ADRES_DO_EDORECZEN;
import static pl.ixranix.pomost.edoreczenia.orm.Wiadomosc.Status.W_TRAKCIE_WYSYLANIA;
import static pl.ixranix.pomost.edoreczenia.orm.Wiadomosc.Status.WYSLANA;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.io.BaseEncoding;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.api.AttachmentsApi;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.api.DraftsApi;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.api.MessagesApi;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.Attachment;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.Contributor;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.FileData;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.FileMetadata;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.Message;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.MessageAddressData;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.MessageInfo;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.MessageMetadata;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.MessageMetadata.ShippingServiceEnum;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.MessageTaskStatus;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.MessageTaskStatus.MessageTaskStatusEnum;
import pl.ixranix.integracja.edoreczenia.cxf.ua.v3_0_8.model.SendDraft;
import pl.ixranix.pomost.edoreczenia.model.AdresatWiadomosci;
import pl.ixranix.pomost.edoreczenia.model.ParametryWyszukiwaniaAdresataWiadomosci;
import pl.ixranix.pomost.edoreczenia.model.ParametryWyszukiwaniaAdresataWiadomosci.TypAdresata;
import pl.ixranix.pomost.edoreczenia.orm.Konfiguracja;
import pl.ixranix.pomost.edoreczenia.orm.Wiadomosc.Status;

/**
 * Wraps the e-Delivery user-agent APIs; every call acts on behalf of the single configured
 * mailbox, read fresh from the Konfiguracja.SINGLETON record on each call.
 */
@Service
public class MessageService {
  
  private final KonfiguracjaService konfiguracjaService;
  private final AdresatWiadomosciService adresatWiadomosciService;
  private final MessagesApi messagesApi;
  private final DraftsApi draftsApi;
  private final AttachmentsApi attachmentsApi;
  
  @Autowired
  public MessageService(KonfiguracjaService konfiguracjaService, AdresatWiadomosciService adresatWiadomosciService, MessagesApi messagesApi, DraftsApi draftsApi, AttachmentsApi attachmentsApi) {
    this.konfiguracjaService = konfiguracjaService;
    this.messagesApi = messagesApi;
    this.draftsApi = draftsApi;
    this.attachmentsApi = attachmentsApi;
    this.adresatWiadomosciService = adresatWiadomosciService;
  }
  
  /**
   * Fetches one message in "full" form; Iterables.getOnlyElement throws if the API returns no
   * message or more than one for the given id.
   */
  public Message get(String idWiadomosci) {
    Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
    return Iterables.getOnlyElement(messagesApi.eDeliveryAddressMessagesMessageIdGet(konfiguracja.getAdresDoEdoreczen().value(), ImmutableList.of(idWiadomosci), "full"));
  }
  
  /**
   * Maps the asynchronous send task returned by send() to the local message status.
   */
  public Status getStatus(String idZadania) {
    Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
    MessageTaskStatus messageTaskStatus = messagesApi.eDeliveryAddressMessagesTasksMessageTaskIdStatusGet(konfiguracja.getAdresDoEdoreczen().value(), idZadania);
    return status(messageTaskStatus);
  }
  
  public Attachment getAttachment(String idWiadomosci, String idZalacnika) {
    Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
    return attachmentsApi.eDeliveryAddressMessagesMessageIdAttachmentsAttachmentIdGet(konfiguracja.getAdresDoEdoreczen().value(), idWiadomosci, idZalacnika);
  }

  /**
   * Builds a draft from the configured sender to one natural-person recipient, then uploads each
   * attachment to it; returns the draft message id, which send() expects.
   */
  public String createDraft(AdresDoEdoreczen adeOdbiorcy, String temat, String tresc, List<MultipartFile> zalaczniki) throws IOException {
    Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
    // Sender and recipient must each resolve to exactly one addressee, otherwise getOnlyElement
    // throws before anything is posted.
    AdresatWiadomosci nadawca = Iterables.getOnlyElement(adresatWiadomosciService.znajdz(parametryWyszukiwaniaAdresataWiadomosci(INSTYTUCJA, konfiguracja.getAdresDoEdoreczen())));
    AdresatWiadomosci odbiorca = Iterables.getOnlyElement(adresatWiadomosciService.znajdz(parametryWyszukiwaniaAdresataWiadomosci(OSOBA_FIZYCZNA, adeOdbiorcy)));
    Message message = message(nadawca, odbiorca, temat, tresc);
    // The draft must exist before attachments can be posted against its id.
    String idWiadomosci = draftsApi.eDeliveryAddressDraftsPost(konfiguracja.getAdresDoEdoreczen().value(), message).getMessageId();
    // A null list means no attachments; an empty list also posts none.
    if (zalaczniki != null) {
      for (MultipartFile zalacznik : zalaczniki) {
        // Attachments go up one request each; if one fails, the draft already exists with the
        // earlier attachments on it and no cleanup is done here.
        attachmentsApi.eDeliveryAddressDraftsMessageIdAttachmentsPost(konfiguracja.getAdresDoEdoreczen().value(), idWiadomosci, fileData(zalacznik));
      }
    }
    return idWiadomosci;
  }
 
  /**
   * Submits a previously created draft; the returned task id is what getStatus() takes.
   */
  public String send(String idWiadomosci) throws IOException {
    Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
    MessageInfo messageInfo = draftsApi.eDeliveryAddressDraftsSendPost(konfiguracja.getAdresDoEdoreczen().value(), sendDraft(idWiadomosci));
    return messageInfo.getMessageTaskId();
  }
  
  private static Message message(AdresatWiadomosci nadawca, AdresatWiadomosci odbiorca, String temat, String tresc) {
    Message message = new Message();
    message.setMessageMetadata(messageMetadata(temat, nadawca, odbiorca));
    message.setTextBody(tresc);
    return message;
  }

  private static MessageMetadata messageMetadata(String temat, AdresatWiadomosci nadawca, AdresatWiadomosci odbiorca) {
    MessageMetadata messageMetadata = new MessageMetadata();
    // Electronic shipping only; the single recipient list below matches that.
    messageMetadata.setShippingService(ShippingServiceEnum.ELECTRONIC);
    messageMetadata.setFrom(messageAddressData(nadawca));
    messageMetadata.setTo(ImmutableList.of(messageAddressData(odbiorca)));
    messageMetadata.setSubject(temat);
    return messageMetadata;
  }
  
  /**
   * Copies all three name fields as they are, so an institution may carry null first and last
   * names and a person a null company name.
   */
  private static MessageAddressData messageAddressData(AdresatWiadomosci adresat) {
    MessageAddressData messageAddressData = new MessageAddressData();
    messageAddressData.seteDeliveryAddress(adresat.getAdresDoEdoreczen().value());
    Contributor contributor = new Contributor();
    contributor.setFirstName(adresat.getImie());
    contributor.setLastName(adresat.getNazwisko());
    contributor.setCompanyName(adresat.getNazwaFirmy());
    messageAddressData.setContributor(contributor);
    return messageAddressData;
  }
  
  /**
   * The whole file is read into memory and base64-encoded, so the payload is roughly four thirds
   * of the file size, e.g. 3 MB becomes about 4 MB.
   */
  private static FileData fileData(MultipartFile zalacznik) throws IOException {
    FileData fileData = new FileData();
    fileData.setFile(BaseEncoding.base64().encode(zalacznik.getBytes()));
    FileMetadata fileMetadata = new FileMetadata();
    // A fresh random id per upload, so the same file attached twice gets two different ids.
    fileMetadata.setFileId(UUID.randomUUID().toString());
    fileMetadata.setContentType(zalacznik.getContentType());
    fileMetadata.setFilename(zalacznik.getOriginalFilename());
    // Size is the raw byte count, not the length of the base64 text.
    fileMetadata.setSize(zalacznik.getSize());
    fileData.setFileMetadata(fileMetadata);
    return fileData;
  }
  
  private static SendDraft sendDraft(String messageId) {
    SendDraft sendDraft = new SendDraft();
    sendDraft.setMessageId(messageId);
    return sendDraft;
  }
  
  private static ParametryWyszukiwaniaAdresataWiadomosci parametryWyszukiwaniaAdresataWiadomosci(TypAdresata typAdresata, AdresDoEdoreczen adresDoEdoreczen) {
    ParametryWyszukiwaniaAdresataWiadomosci parametryWyszukiwaniaAdresataWiadomosci = new ParametryWyszukiwaniaAdresataWiadomosci();
    parametryWyszukiwaniaAdresataWiadomosci.setTypAdresata(typAdresata);
    parametryWyszukiwaniaAdresataWiadomosci.setTypWyszukiwania(ADRES_DO_EDORECZEN);
    parametryWyszukiwaniaAdresataWiadomosci.setAdresDoEdoreczen(adresDoEdoreczen);
    return parametryWyszukiwaniaAdresataWiadomosci;
  }
  
  /**
   * Any task state other than PENDING or FINISHED ends in IllegalArgumentException.
   */
  private static Status status(MessageTaskStatus status) {
    switch(MessageTaskStatusEnum.fromValue(status.getMessageTaskStatus())) {
      case PENDING: return W_TRAKCIE_WYSYLANIA;
      case FINISHED: return WYSLANA;
    }
    throw new IllegalArgumentException();
  }

}
