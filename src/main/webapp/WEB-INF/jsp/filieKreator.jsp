<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="fk" value="${requestScope.filiaKreatorForm}"/>
<h2>Kreator filii</h2>
<form action="${ctx}/filie.do" method="post">
<h3>1. Pracownicy</h3>
<p>Nieprzypisani do filii: <c:out value="${fk.pracowniknieprzypisani}"/>, wszyscy: <c:out value="${fk.pracownikwszyscy}"/></p>
<p>Przypisz nieprzypisanych do filii: <select name="pracownikfilia"><c:forEach var="f" items="${listaFilii}"><option value="${f.filia}"><c:out value="${f.filia} ${f.nazwa}"/></option></c:forEach></select>
 <label><input type="checkbox" name="zapis[0]" value="T"/>wykonaj</label></p>
<h3>2. Klienci</h3>
<p>Nieprzypisani do filii: <c:out value="${fk.klientnieprzypisani}"/>, wszyscy: <c:out value="${fk.klientwszyscy}"/></p>
<p>Ulica: <input type="text" name="klientulica"/> Miejscowość: <input type="text" name="klientmiejscowosc"/>
 Rejon: <select name="klientrejon"><option value=""></option><c:forEach var="r" items="${rejonn}"><option value="<c:out value='${r.kod}'/>"><c:out value="${r.tekst}"/></option></c:forEach></select>
 Pracownik: <select name="klientpracownik"><option value=""></option><c:forEach var="pr" items="${listaPracownikow}"><option value="${pr.idPracownika}"><c:out value="${pr.nazwisko} ${pr.imie}"/></option></c:forEach></select></p>
<p>Przypisz do filii: <select name="klientfilia"><c:forEach var="f" items="${listaFilii}"><option value="${f.filia}"><c:out value="${f.filia} ${f.nazwa}"/></option></c:forEach></select>
 <label><input type="checkbox" name="zapis[1]" value="T"/>wykonaj</label></p>
<h3>3. Listy wypłat</h3>
<p>Nieprzypisane do filii: <c:out value="${fk.listanieprzypisani}"/>, wszystkie: <c:out value="${fk.listawszyscy}"/></p>
<p>Nazwa: <input type="text" name="listanazwa"/> Data (rrrr-mm-dd): <input type="text" name="listadata"/>
 Podmiot: <select name="listaidpodomiotu"><option value=""></option><c:forEach var="pg" items="${listaPodmiotow}"><option value="${pg.idPodmiotu}"><c:out value="${pg.nazwa}"/></option></c:forEach></select>
 Pracownik: <select name="listapracownik"><option value=""></option><c:forEach var="pr" items="${listaPracownikow}"><option value="${pr.idPracownika}"><c:out value="${pr.nazwisko} ${pr.imie}"/></option></c:forEach></select></p>
<p>Przypisz do filii: <select name="listafilia"><c:forEach var="f" items="${listaFilii}"><option value="${f.filia}"><c:out value="${f.filia} ${f.nazwa}"/></option></c:forEach></select>
 <label><input type="checkbox" name="zapis[2]" value="T"/>wykonaj</label></p>
<h3>4. Słowniki</h3>
<p>Słowników: <c:out value="${fk.slownikWszystkie}"/></p>
<p><c:forEach var="s" items="${slownikii}"><label><input type="checkbox" name="slownikiValue(${s.idSlownika})" value="T"/><c:out value="${s.nazwa}"/></label><br/></c:forEach></p>
<p>Skopiuj do filii: <select name="slownikFilia"><c:forEach var="f" items="${listaFilii}"><option value="${f.filia}"><c:out value="${f.filia} ${f.nazwa}"/></option></c:forEach></select>
 <label><input type="checkbox" name="zapis[3]" value="T"/>wykonaj</label></p>
<p><button type="submit" name="reqCode" value="tworzFilie">Wykonaj zaznaczone</button></p>
<p>Przelicz: <input type="hidden" name="reqCode" value="countsFiliaKreator"/>
<c:forEach var="g" items="${fn:split('all:wszystko,pracownicy:pracowników,klienci:klientów,listy:listy,slowniki:słowniki', ',')}">
<button type="submit" name="ktoryguzik" value="${fn:substringBefore(g, ':')}"><c:out value="${fn:substringAfter(g, ':')}"/></button></c:forEach></p>
</form>
<p><a href="${ctx}/listaFilii.do?reqCode=pokazListeFilii">Lista filii</a></p>
