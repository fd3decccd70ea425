<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<h2>Decyzja: odpłatność za pobyt dziecka w pieczy zastępczej</h2>
<%@ include file="/WEB-INF/jsp/decyzja/uwagi.jspf" %>
<c:set var="pf" value="${sessionScope.PodpowiedzForm}"/>
<c:choose>
<c:when test="${empty pf.wniosek}">
<p>Brak przygotowanej decyzji: decyzję przygotowuje się z listy decyzji klienta (Dodaj decyzję).</p>
</c:when>
<c:otherwise>
<html:form action="/saveOdplatnosc">
<input type="hidden" name="reqCode" value="saveOdplatnoscRz"/>
<table>
<tr><td>Numer decyzji</td><td><html:text property="numerDecyzji"/></td></tr>
<tr><td>Data decyzji (RRRR-MM-DD)</td><td><html:text property="dataDecyzji"/></td></tr>
<tr><td>Rodzaj decyzji</td><td><html:select property="typDecyzji"><html:option value="01">przyznająca</html:option><html:option value="02">odmowna</html:option></html:select></td></tr>
<tr><td>Osoba obciążona odpłatnością</td><td><html:select property="idOsobyOdpl"><html:option value="">-</html:option>
<c:forEach items="${sessionScope.osobyZWniosku}" var="o"><html:option value="${o.idOsoby}">${fn:escapeXml(o.imie)} ${fn:escapeXml(o.nazwisko)}</html:option></c:forEach></html:select></td></tr>
<tr><td>Odpłatność osoby (%)</td><td><html:text property="procentOdplatnosciOsoby"/> drugiej osoby (%) <html:text property="procentOdplatnosciOsoby2"/></td></tr>
<tr><td>Decyzja pierwotna (id)</td><td><html:text property="idDecyzjiPierwotnej"/></td></tr>
<tr><td>Szablon wydruku</td><td><html:select property="idSzablonu"><html:option value="">-</html:option>
<c:forEach items="${sessionScope.szablony}" var="s"><html:option value="${s.id}">${fn:escapeXml(s.nazwa)}</html:option></c:forEach></html:select></td></tr>
<tr><td>Wzorzec decyzji</td><td><html:select property="idWzorca"><html:option value="">-</html:option>
<c:forEach items="${sessionScope.wzorce}" var="w"><html:option value="${w.idWzorca}">${fn:escapeXml(w.opis)}</html:option></c:forEach></html:select></td></tr>
</table>
<h3>Odpłatność za dzieci</h3>
<table>
<tr><th>Osoba</th><th>Data umieszczenia</th><th>Od</th><th>Do</th><th>Opłata gminy</th><th>Opłata osoby</th><th>Opłata rodziny</th></tr>
<c:forEach items="${requestScope.listaOsob}" var="o"><c:set var="k">${o.idOsoby}</c:set>
<tr><td><c:out value="${o.imie} ${o.nazwisko}"/></td>
<td><input type="text" name="dataUmieszczenia.${k}" value="<c:out value="${pf.dataUmieszczenia[k]}"/>"/></td>
<td><input type="text" name="data2Od.${k}" value="<c:out value="${pf.data2Od[k]}"/>"/></td>
<td><input type="text" name="data2Do.${k}" value="<c:out value="${pf.data2Do[k]}"/>"/></td>
<td><input type="text" name="oplataGminy.${k}" value="<c:out value="${pf.oplataGminy[k]}"/>"/></td>
<td><input type="text" name="oplataOsoby.${k}" value="<c:out value="${pf.oplataOsoby[k]}"/>"/></td>
<td><input type="text" name="oplataRodziny.${k}" value="<c:out value="${pf.oplataRodziny[k]}"/>"/></td></tr>
</c:forEach>
</table>
<p><html:submit value="Zapisz decyzję"/></p>
</html:form>
</c:otherwise>
</c:choose>
<p><a href="${pageContext.request.contextPath}/decyzja.do?reqCode=listaDecyzji">Lista decyzji</a></p>
