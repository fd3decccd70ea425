<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przelew elektroniczny</h2>
<%-- after the generation: the code's report (its own HTML) --%>
<c:if test="${not empty requestScope.komunikat}"><p>${requestScope.komunikat}</p></c:if>
<form method="post" action="${pageContext.request.contextPath}/listaPrzelewowElektronicznych.do">
<input type="hidden" name="reqCode" value="generujPrzelew">
<c:if test="${empty requestScope.idListy}"><c:set var="idListy" value="${param.idListy}" scope="request"/></c:if>
<input type="hidden" name="idListy" value="<c:out value="${requestScope.idListy}"/>">
<p>Listy: <c:out value="${requestScope.idListy}"/></p>
<%-- the file kinds by the numbers PrzelewAction.generujPrzelew takes --%>
<p>Rodzaj pliku <select name="rodzaj"><c:forEach var="r" varStatus="i" items="PKO BP,Citibank,DefCom,raport kasowy,Elixir-0,VideoTel,PKO,Elixir-1,Pro-Office,VideoTel 2,PKO 2,Poczta (XSL),SoftBank,Andrychów,Zgierz,Citi Direct,VideoTel 5,BZ WBK,VideoTel z tytułami przelewu,Andrychów 2,BZ WBK 2,BZ WBK 3,Citi przekaz"><option value="${i.count}"><c:out value="${r}"/></option></c:forEach></select>
 Odbiorcy <select name="adresaci"><option value="1">osoby</option><option value="2">podmioty</option></select>
 Kodowanie <select name="kodowanie"><option value="windows-1250">Windows-1250</option><option value="UTF-8">UTF-8</option><option value="ISO8859-2">ISO-8859-2</option><option value="mazovia">Mazovia</option></select></p>
<p>Konto OPS <select name="kontoOps"><c:forEach var="k" varStatus="i" items="nrKonta,nrKonta1,nrKonta2"><c:if test="${not empty sessionScope.DANE_OPS[k]}"><option value="${i.index}"><c:out value="${sessionScope.DANE_OPS[k]}"/></option></c:if></c:forEach></select> Nazwa pliku <input type="text" name="customFileName" size="20"></p>
<p>Tytuł przelewu <input type="text" name="tytulPrzelewu1" size="35"> <input type="text" name="tytulPrzelewu2" size="35"></p>
<p><label><input type="checkbox" name="lacznie" value="true"> łącznie dla odbiorcy</label>
 <label><input type="checkbox" name="daneOdbiorcy" value="true"> dane odbiorcy</label>
 <label><input type="checkbox" name="czyListaWTytule" value="true"> lista w tytule</label>
 <label><input type="checkbox" name="czySwiadczenieWTytule" value="true"> świadczenie w tytule</label>
 <label><input type="checkbox" name="czyImieNazwiskoWTytule" value="true"> imię i nazwisko w tytule</label>
 <label><input type="checkbox" name="czyNrListyWNazwie" value="true"> numer listy w nazwie pliku</label></p>
<p><input type="submit" value="Generuj"></p>
</form>
<p><html:link action="/listaPrzelewowElektronicznych?reqCode=listaPrzelewow">Wygenerowane przelewy</html:link></p>
