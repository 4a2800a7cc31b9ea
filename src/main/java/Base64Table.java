/**
 * Decoding table for a base64 alphabet; characters outside the alphabet map
 * to -1.
 */
final class Base64Table {
	/**
	 * Indexed by ASCII code 0 to 127; a higher code would fall outside the array.
	 */
	static int[] decodeTable;
	static long sessionId;
	static {
		Base64Table.decodeTable = new int[128];
		for (int i = 0; i < Base64Table.decodeTable.length; i++) {
			Base64Table.decodeTable[i] = -1;
		}

		for (int i = 65; 90 >= i; i++) {
			Base64Table.decodeTable[i] = i + -65;
		}

		for (int i = 97; i <= 122; i++) {
			// 'a' (97) becomes 26, so lowercase letters take 26 to 51 after uppercase 0 to 25.
			Base64Table.decodeTable[i] = -97 + i + 26;
		}

		for (int i = 48; 57 >= i; i++) {
			// '0' (48) becomes 52, so the digits fill 52 to 61.
			Base64Table.decodeTable[i] = i + 4;
		}

		Base64Table.decodeTable[43] = 62;
		// Both '+' and '*' decode to 62, and below both '/' and '-' decode to 63.
		Base64Table.decodeTable[42] = 62;
		Base64Table.decodeTable[47] = 63;
		Base64Table.decodeTable[45] = 63;

	}
	

}
