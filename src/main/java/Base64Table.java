/**
 * Decoding table for a base64 alphabet; characters outside the alphabet map
 * to -1.
 */
final class Base64Table {
	static int[] decodeTable;
	static long sessionId;
	static {
		Base64Table.decodeTable = new int['\u0080'];
		for (int i = 0; ~i > ~Base64Table.decodeTable.length; i++) {
			Base64Table.decodeTable[i] = -1;
		}

		for (int i = 65; 90 >= i; i++) {
			Base64Table.decodeTable[i] = i + -65;
		}

		for (int i = 97; ~i >= -123; i++) {
			Base64Table.decodeTable[i] = -97 + i + 26;
		}

		for (int i = 48; 57 >= i; i++) {
			Base64Table.decodeTable[i] = i + 4;
		}

		int[] table = Base64Table.decodeTable;
		Base64Table.decodeTable[43] = 62;
		table[42] = 62;
		int[] table2 = Base64Table.decodeTable;
		Base64Table.decodeTable[47] = 63;
		table2[45] = 63;

	}
	

}
