<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Tytuł wykonawczy</h2>
<html:form action="/saveTytulWykonawczy">
<c:set var="nowy" value="${empty tytulWykonawczyForm.tytul.id}"/>
<html:hidden property="reqCode" value="${nowy ? 'saveTytul' : 'updateTytul'}"/>
<c:if test="${not nowy}"><html:hidden property="tytul.id"/></c:if>
<p>Decyzja <html:select property="idDecyzji"><html:option value="">--</html:option>
<c:forEach var="d" items="${sessionScope.decyzje}"><html:option value="${d.id}"><c:out value="${d.numer}"/></html:option></c:forEach></html:select></p>
<p>Upomnienie <html:select property="idUpomnienia"><html:option value="">--</html:option>
<c:forEach var="u" items="${sessionScope.upomnienia}"><html:option value="${u.id}"><c:out value="${u.numer}"/> <fmt:formatDate value="${u.data}" pattern="yyyy-MM-dd"/></html:option></c:forEach></html:select></p>
<p>Numer <html:text property="numer" size="20"/> Data rejestracji <html:text property="dataRejestracji" size="10"/> Data doręczenia <html:text property="dataDoreczenia" size="10"/></p>
<p>Urząd skarbowy <html:text property="urzadSkarbowy" size="40"/> Kwota <html:text property="kwota" size="10"/></p>
<p>Ilu pozycyjny <html:text property="iluPozycyjny" size="4"/> <label><html:checkbox property="czyOdsetki" value="1"/> z odsetkami</label></p>
<p>Wierzyciel <html:text property="nazwaWierzyciela" size="40"/> NIP <html:text property="nipWierzyciela" size="13"/> Rachunek <html:text property="rachunekWierzyciela" size="30"/></p>
<p>Opis <html:text property="opis" size="60"/></p>
<p><html:submit value="Zapisz"/></p>
</html:form>
