<%@ include file="/WEB-INF/tiles/taglibs.jspf" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="hf" value="${requestScope.przedluzHarmonogramForm}"/>
<h2>Zmiana kryterium dochodowego</h2>
<form action="${ctx}/zmianaKryterium.do" method="post">
<input type="hidden" name="reqCode" value="znajdzDecyzjeDoZmianyKryteriumDochodowego"/>
<table>
<tr><td>Data graniczna harmonogramów (rrrr-mm-dd)</td><td><input type="text" name="dataOstatniegoHarm" value="<c:out value='${hf.dataOstatniegoHarm}'/>"/></td></tr>
<tr><td>Data podjęcia nowych decyzji (rrrr-mm-dd)</td><td><input type="text" name="dataPodjeciaNowychDecyzji" value="<c:out value='${hf.dataPodjeciaNowychDecyzji}'/>"/></td></tr>
<tr><td>Ile decyzji wyświetlić</td><td><input type="text" name="ileWyswietl" value="<c:out value='${empty hf.ileWyswietl ? "100" : hf.ileWyswietl}'/>"/></td></tr>
<tr><td>Kolejność</td><td><select name="sortujPo"><option value="1">wg kolejności wprowadzenia decyzji</option></select></td></tr>
<tr><td>Wywiad</td><td><label><input type="checkbox" name="czyOstatniWywiad" value="1"/>ostatni wywiad rodziny</label></td></tr>
<tr><td>Powód zmiany decyzji</td><td><input type="text" name="modyfikowanaDecyzjaPowod" value="<c:out value='${hf.modyfikowanaDecyzjaPowod}'/>" size="60"/></td></tr>
<tr><td>Nowy wzorzec i szablon</td><td><label><input type="checkbox" name="czyNowyWzor" value="1"/>użyj nowego wzorca i szablonu</label></td></tr>
<tr><td>Wzorzec decyzji</td><td><select name="idWzoruDecyzji"><option value=""></option><c:forEach var="w" items="${sessionScope.WZORY_DECYZJI}"><option value="${w.idWzorca}"><c:out value="${w.opis}"/></option></c:forEach></select></td></tr>
<tr><td>Szablon wydruku</td><td><select name="idSzablonuDecyzji"><option value=""></option><c:forEach var="s" items="${sessionScope.SZABLONY_DECYZJI}"><option value="${s.id}"><c:out value="${s.nazwa}"/></option></c:forEach></select></td></tr>
<tr><td>Podstawa prawna</td><td><textarea name="podstawaPrawna" rows="3" cols="60"><c:out value="${hf.podstawaPrawna}"/></textarea></td></tr>
<tr><td>Uzasadnienie</td><td><textarea name="uzasadnienie" rows="3" cols="60"><c:out value="${hf.uzasadnienie}"/></textarea></td></tr>
<tr><td>Pouczenie</td><td><textarea name="pouczenie" rows="3" cols="60"><c:out value="${hf.pouczenie}"/></textarea></td></tr>
<tr><td>Uwagi</td><td><textarea name="uwagi" rows="2" cols="60"><c:out value="${hf.uwagi}"/></textarea></td></tr>
<tr><td>Uwagi 2</td><td><textarea name="uwagi2" rows="2" cols="60"><c:out value="${hf.uwagi2}"/></textarea></td></tr>
</table>
<input type="submit" value="Szukaj decyzji"/>
</form>
