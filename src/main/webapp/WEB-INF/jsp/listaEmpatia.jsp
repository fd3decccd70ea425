<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Zapytania do systemów zewnętrznych klienta</h2>
<ul>
<li><html:link page="/prepareEmpatia.do?reqCode=pokazFormularzCEIDG">CEIDG</html:link></li>
<li><html:link page="/prepareEmpatia.do?reqCode=pokazFormularzKRS">KRS</html:link></li>
<li><html:link page="/prepareEmpatia.do?reqCode=pokazFormularzCEP">CEP</html:link></li>
<li><html:link page="/prepareEmpatia.do?reqCode=pokazFormularzACRynekPracy">Rynek pracy</html:link></li>
<li><html:link page="/prepareEmpatia.do?reqCode=pokazFormularzEksmoonWeryfikacja">Orzeczenia o niepełnosprawności - weryfikacja</html:link></li>
<li><html:link page="/prepareEmpatia.do?reqCode=pokazFormularzEksmoonUdostepnienie">Orzeczenia o niepełnosprawności - udostępnienie</html:link></li>
<li><html:link page="/prepareEmpatia.do?reqCode=pokazFormularzZUS">ZUS</html:link></li>
</ul>
<c:if test="${not empty sessionScope.wnioski}"><h3>Wnioski rodziny</h3>
<ul><c:forEach var="w" items="${sessionScope.wnioski}"><li><c:out value="${w.nrWniosku}"/> z <fmt:formatDate value="${w.data}" pattern="yyyy-MM-dd"/></li></c:forEach></ul></c:if>
<h3>Wysyłki</h3>
<%@ include file="/WEB-INF/jsp/empatia_wysylki.jspf" %>
<c:set var="adresStrony" value="/empatiaMenu.do?reqCode=lista&idKlienta=${sessionScope.ID_KLIENTA_SESJA}"/>
<%@ include file="/WEB-INF/jsp/empatia_strony.jspf" %>
