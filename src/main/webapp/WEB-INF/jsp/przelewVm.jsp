<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Przelew elektroniczny</h2>
<form method="post" action="${pageContext.request.contextPath}/listaPrzelewowElektronicznych.do">
<input type="hidden" name="reqCode" value="generujPrzelew">
<input type="hidden" name="idListy" value="<c:out value="${requestScope.idListy}"/>">
<p>Listy: <c:out value="${requestScope.idListy}"/></p>
<p>Rodzaj pliku <select name="rodzaj"><option value="elixir">Elixir</option><option value="videotel">Videotel</option></select>
 Kodowanie <select name="kodowanie"><option value="windows-1250">Windows-1250</option><option value="UTF-8">UTF-8</option></select></p>
<p>Konto OPS <input type="text" name="kontoOps" size="30"> Nazwa pliku <input type="text" name="customFileName" size="20"></p>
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
